/*
 * Takes a phone number with a country code picker and looks up the customer who will receive a
 * pink packet. Next asks AddFriendPresenter for the customer, and the presenter reads the number
 * and identity through this activity's AddFriendView getters. The reply is handled in
 * handleFriendDetailsResponse, which on success sends the FriendDto as JSON to
 * PinkPackEnterAmountActivity with request code 311. The Next button is enabled by the length of
 * the typed number, and an "ac_close" result from the amount screen is passed upward before this
 * screen finishes.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.content.Context;
import android.content.Intent;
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
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.AddFriendScanQrCodeResponse;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.MobileNoFormatUtil;
import com.lorsatra.app.android.presenter.AddFriendPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.AddFriendView;

public class PinkPackToPhoneActivity extends BaseActivity implements AddFriendView {
    @BindView(R.id.et_mobile)
    TextInputEditText etMobileNo;
    @BindView(R.id.country_code_picker)
    CountryCodePicker mCcpCountryCodePicker;
    @BindView(R.id.buttonNext)
    Button mBtnNext;
    @BindView(R.id.txtInpLay_mobile)
    TextInputLayout txtInpLayMobile;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton mBtnBack;
    @BindView(R.id.tv_nav_header1)
    TextView mTxtHeader;
    @BindView(R.id.tv_user_name)
    TextView mTxtInfo;

    /**
     * Created in onCreate before setUI; onNext relies on it being set.
     */
    private AddFriendPresenter mPresenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_friends_chat_add_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new AddFriendPresenter(this);
        setUI();
    }

    private void setUI() {
        mTxtHeader.setText(getResources().getText(R.string.navbar_send_pink_pack));
        mTxtInfo.setText(getResources().getText(R.string.pink_pak_to_num_info1));
        // Sets the starting country from a string resource.
        mCcpCountryCodePicker.setCountryForNameCode(getString(R.string.txt_str_country));
        // Links the number field to the picker, so getFullNumberWithPlus joins the chosen country
        // code with the typed number.
        mCcpCountryCodePicker.registerCarrierNumberEditText(etMobileNo);
        mCcpCountryCodePicker.setNumberAutoFormattingEnabled(true);
        new MobileNoFormatUtil(etMobileNo);
    }

    /**
     * Uses the default callback, so the mobile error is cleared while the user is still typing.
     */
    @OnTextChanged(value = R.id.et_mobile)
    public void changedTextOnEditPhone() {
        txtInpLayMobile.setError(null);
        txtInpLayMobile.setErrorEnabled(false);
    }

    /**
     * Re-checks the Next button after each change to the number.
     */
    @OnTextChanged(value = {R.id.et_mobile}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence s) {
        checkFieldsForEmptyValues();
    }

    @OnClick(R.id.img_btn_nav_menu)
    void onBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.buttonNext)
    void onNext(View view) {
        // No local length check here; the lookup result comes back through
        // handleFriendDetailsResponse.
        mPresenter.getFriend();
    }

    /**
     * Counts every character of the trimmed field text, including anything auto-formatting
     * inserts. Example: 10 characters keep Next disabled, and an 11th enables it.
     */
    private void checkFieldsForEmptyValues() {
        if (getMSISDN().length() < 11) {
            ButtonStyle.buttonDisable1(mBtnNext, this);
        } else {
            ButtonStyle.buttonEnable4(mBtnNext, this);
        }
    }

    /**
     * Hides the loading indicator before any branch, so it closes on success, failure and error
     * alike. Any exception while reading the response, such as a missing inner response, ends in
     * the generic unknown-error alert.
     */
    @Override
    public void handleFriendDetailsResponse(FriendGetResponse res) {
        hideLoading();
        try {
            String status = res.response.status;
            String msg = res.response.message;
            String code = res.response.code;
            // Status is compared without regard to case. A failure either shows the session-out
            // alert or shows the server's own message.
            if ("success".equalsIgnoreCase(status)) {
                switchNextScreen(res.response.friendDto);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), msg);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Expects a FriendDto; a null one, meaning no customer in the response, shows the customer
     * error alert instead of opening the next screen.
     */
    @Override
    public void switchNextScreen(Object res) {
        if (res != null) {
            FriendDto friendDto = (FriendDto) res;
            String friendJson = GsonProvider.getShared().toJson(friendDto);
            Intent i = new Intent(PinkPackToPhoneActivity.this, PinkPackEnterAmountActivity.class);
            i.putExtra("int_customer_obj", friendJson);
            i.putExtra("int_is_single_obj", true);
            // Request code 311 is the one onActivityResult checks to relay a close.
            startActivityForResult(i, 311);
        } else {
            showAlert(getString(R.string.alert), getString(R.string.error_cust));
        }
    }

    /**
     * Full international number from the picker, while getMSISDN returns only the raw text of the
     * field.
     */
    @Override
    public String getMobileNo() {
        return mCcpCountryCodePicker.getFullNumberWithPlus();
    }

    @Override
    public String getMSISDN() {
        return etMobileNo.getText().toString().trim();
    }

    /**
     * Always reports the number as valid.
     */
    @Override
    public boolean isValidNumber() {
        return true;
    }

    /**
     * Turns on the error space, moves focus to the field and shows the given string resource as
     * the message.
     */
    @Override
    public void setMobileError(int message) {
        txtInpLayMobile.setErrorEnabled(true);
        txtInpLayMobile.requestFocus();
        txtInpLayMobile.setError(getString(message));
    }

    /**
     * Converts the full number with Utils.getMobileNumberForSdk and compares its length with the
     * min_mobile_len integer resource. Shorter numbers are invalid.
     */
    @Override
    public boolean isValidNumberLength() {
        String mobileNo = Utils.getMobileNumberForSdk(getMobileNo());
        int minLength = getContext().getResources().getInteger(R.integer.min_mobile_len);
        if (mobileNo.length() < minLength) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showErrorUserMobileNo() {
        showAlert(getString(R.string.alert), getString(R.string.error_pin_pack_to_me));
    }

    /**
     * Clears only the error message and leaves the error space enabled.
     */
    @Override
    public void removeErrors() {
        txtInpLayMobile.setError(null);
    }

    @Override
    public void handleAddFriendByQrResponse(AddFriendByMobileNoResponse addFriendByQrResponse) {

    }

    @Override
    public void handleGetFriendFromQrResponse(AddFriendScanQrCodeResponse res) {

    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse res) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public void handlePayableListResponse(PayableListResponse res) {

    }

    /**
     * Only request 311 with RESULT_OK and status "ac_close" finishes this screen. It then passes
     * "ac_close" and the same "ac_load_activity" value to its own caller, so earlier screens can
     * close as well. Other results leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311 && resultCode == RESULT_OK) {
            if (data != null) {
                String statusName = data.getStringExtra("ac_st_name");
                String pageId = data.getStringExtra("ac_load_activity");
                if ("ac_close".equalsIgnoreCase(statusName)) {
                    Intent retData = new Intent();
                    retData.putExtra("ac_st_name", "ac_close");
                    retData.putExtra("ac_load_activity", pageId);
                    setResult(RESULT_OK, retData);
                    finish();
                }
            }
        }
    }
}
