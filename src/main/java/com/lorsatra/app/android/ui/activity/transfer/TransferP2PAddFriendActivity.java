/*
 * Collects a friend's mobile number, asks the presenter to look the friend up, and moves on to
 * amount entry. The Next button is enabled only once the typed text is long enough, and tapping it
 * calls presenter.getFriend. The view methods supply the number, customer id and token, and
 * receive the lookup result. On success, switchNextScreen sends the friend as JSON, along with the
 * two rates received from the launching intent. An "ac_close" result coming back from that screen
 * is passed up to this screen's caller and closes this screen.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.MobileNoFormatUtil;
import com.lorsatra.app.android.presenter.TransferP2PAddFriendPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.TransferP2PAddFriendView;

@SuppressWarnings("unused")
public final class TransferP2PAddFriendActivity extends BaseActivity implements TransferP2PAddFriendView {
    private TransferP2PAddFriendPresenter presenter;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.txt_input_lay_mobile)
    TextInputLayout txtInpLayMobileNo;
    @BindView(R.id.et_mobile)
    TextInputEditText etMobileNo;
    @BindView(R.id.buttonNext)
    Button btnNxt;
    @BindView(R.id.country_code_picker)
    CountryCodePicker ccpGetNumber;
    private double usdToKhrExchangeRate = 0.0, khrToUsdExchangeRate = 0.0;

    /**
     * Puts the two rates and the favourite flag in the same extras that onCreate and
     * switchNextScreen read.
     */
    public static Intent createIntent(final Context context,
                                      final double usdToKhrExchangeRate,
                                      final double khrToUsdExchangeRate,
                                      final boolean isFavourite) {
        Intent intent = new Intent(context, TransferP2PAddFriendActivity.class);
        intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
        intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
        Utils.setFavoritePayment(isFavourite, intent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TransferP2PAddFriendPresenter(this);
        // Next starts disabled; checkFieldsForEmptyValues enables it as the user types.
        ButtonStyle.buttonDisable(btnNxt, this);

        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.0);
        // The default country comes from a string resource. Registering etMobileNo lets the picker
        // build the number returned by getFullFormattedNumber.
        ccpGetNumber.setCountryForNameCode(getString(R.string.txt_str_country));
        ccpGetNumber.registerCarrierNumberEditText(etMobileNo);
        ccpGetNumber.setTypeFace(null, Typeface.BOLD);
        ccpGetNumber.setNumberAutoFormattingEnabled(true);
        new MobileNoFormatUtil(etMobileNo);
    }

    @OnClick({R.id.buttonNext, R.id.img_btn_nav_menu, R.id.img_btn_nav_notification})
    public void onClick(View view) {

        // Both navigation buttons just close the screen; only Next starts the lookup.
        switch (view.getId()) {

            case R.id.buttonNext:
                presenter.getFriend();
                break;
            case R.id.img_btn_nav_menu:
                finish();
                break;
            case R.id.img_btn_nav_notification:
                finish();
                break;
        }

    }

    @Override
    public void handlePayableListResponse(PayableListResponse payableListResponse) {

    }

    @OnTextChanged(value = R.id.et_mobile,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange1(CharSequence text) {
        checkFieldsForEmptyValues();
    }

    private void checkFieldsForEmptyValues() {
        // Counts every character of the trimmed text, including any formatting characters in it.
        // For example, 10 characters keeps Next disabled and 11 enables it.
        if (getMobileNo().length() < 11) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable2(btnNxt, this);
        }
    }

    @Override
    public String getMobileNo() {
        return etMobileNo.getText().toString().trim();
    }

    @Override
    public void handleFriendInfoResponse(FriendGetResponse resp) {
        hideLoading();
        // Any exception here, such as a null resp or resp.response, is caught and shown as the
        // generic unknown-error alert.
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String errorCode = resp.response.code;

            // Status is compared ignoring case. The session-timeout code is checked before falling
            // back to the server's message.
            if ("success".equalsIgnoreCase(status)) {
                switchNextScreen(resp.response.friendDto);
            } else if (Utils.isSessionTimeOut(errorCode)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void mobileNoError(int resId) {
        txtInpLayMobileNo.setErrorEnabled(true);
        txtInpLayMobileNo.requestFocus();
        txtInpLayMobileNo.setError(getString(resId));
    }

    @Override
    public boolean isValidNumber() {
        return true;
    }

    @Override
    public void removeErrors() {
        txtInpLayMobileNo.setError(null);
        txtInpLayMobileNo.setErrorEnabled(false);
    }

    @Override
    public void switchNextScreen(Object object) {
        // The object must be a FriendDto; anything else throws ClassCastException.
        FriendDto friendDto = (FriendDto) object;
        Gson gson = GsonProvider.getShared();
        String friendJson = gson.toJson(friendDto);

        Intent intent = new Intent(this, TransferP2PEnterAmountActivity.class);
        intent.putExtra("int_friend_obj", friendJson);

        if (getIntent() != null) {
            // Passes the caller's "inten_save_fav" value on as a string extra.
            intent.putExtra("inten_save_fav", getIntent().getStringExtra("inten_save_fav"));
        }
        intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
        intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
        // The reply to 311 is handled in onActivityResult.
        startActivityForResult(intent, 311);
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading indicator is hidden for any returning result, not only 311.
        hideLoading();

        // The screen closes only for 311 with RESULT_OK and a data extra "ac_st_name" equal to
        // "ac_close", ignoring case. In that case it passes "ac_load_activity" back to its own
        // caller, so a chain of screens can close in turn. Any other result keeps the screen open.
        if (requestCode == 311) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String status = data.getStringExtra("ac_st_name");
                    String loadIntent = data.getStringExtra("ac_load_activity");
                    if ("ac_close".equalsIgnoreCase(status)) {
                        final Intent result = new Intent();
                        result.putExtra("ac_st_name", "ac_close");
                        result.putExtra("ac_load_activity", loadIntent);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }
                }
            }
        }
    }


    @Override
    public String getFullFormattedNumber() {
        return ccpGetNumber.getFullNumberWithPlus();
    }

    @Override
    public boolean isValidNumberLength() {
        // Checks the full picker number after Utils.getMobileNumberForSdk against the
        // min_mobile_len resource. This is a separate rule from the 11-character check that
        // enables Next.
        String mobileNo = Utils.getMobileNumberForSdk(getFullFormattedNumber());
        int minLen = getContext().getResources().getInteger(R.integer.min_mobile_len);
        return mobileNo.length() >= minLen;
    }

    @OnTextChanged(R.id.et_mobile)
    public void changedTextOnEditPhone() {
        // Clears the field error on every edit, so a stale error never stays over new input.
        removeErrors();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_peer_add_friend;
    }

}
