/*
 * Lets the user type a friend's mobile number, looks it up through AddFriendPresenter and, once
 * the user confirms, sends the friend request. The activity implements AddFriendView. It supplies
 * input through getMobileNo, getMSISDN, getCustomerId and getToken, and receives results in
 * handleFriendDetailsResponse and then handleAddFriendByMobileNoResponse. A successful add opens
 * AddFriendResultActivity; when that screen returns RESULT_OK, this one also finishes with
 * RESULT_OK. Several AddFriendView callbacks have empty bodies here.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByPhoneNo;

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
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.common.framework.MobileNoFormatUtil;
import com.lorsatra.app.android.presenter.AddFriendPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.AddFriendResultActivity;
import com.lorsatra.app.android.view.AddFriendView;

import timber.log.Timber;

public final class EnterPhoneNumberActivity extends BaseActivity implements AddFriendView {
    /**
     * Request code for the result screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_SUCCESS = 1;

    @BindView(R.id.img_btn_nav_menu) ImageButton mBtnBack;
    @BindView(R.id.tv_nav_header1) TextView mTxtHeader;
    @BindView(R.id.et_mobile) TextInputEditText etMobileNo;
    @BindView(R.id.txtInpLay_mobile) TextInputLayout txtInpLayMobile;
    @BindView(R.id.country_code_picker) CountryCodePicker mCcpCountryCodePicker;
    @BindView(R.id.buttonNext) Button mBtnNext;

    private AddFriendPresenter mPresenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_friends_chat_add_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before setUI, so it exists before any tap can reach onNext.
        mPresenter = new AddFriendPresenter(this);
        setUI();
    }

    private void setUI(){
        mTxtHeader.setText(getResources().getText(R.string.add_friend));
        // The default country comes from a string resource holding a name code. Registering the
        // edit text lets the picker read and format the number typed there.
        mCcpCountryCodePicker.setCountryForNameCode(getString(R.string.txt_str_country));
        mCcpCountryCodePicker.registerCarrierNumberEditText(etMobileNo);
        mCcpCountryCodePicker.setNumberAutoFormattingEnabled(true);
        // Constructed only for its effect on etMobileNo; the instance is not kept.
        new MobileNoFormatUtil(etMobileNo);
    }

    @OnClick(R.id.img_btn_nav_menu) void onBack(View view){
        onBackPressed();
    }

    /**
     * Any edit clears the field's error, so a message set by setMobileError goes away once the
     * user types.
     */
    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void changedTextOnEditPhone() {
        txtInpLayMobile.setError(null);
        txtInpLayMobile.setErrorEnabled(false);
    }

    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence charSequence){
        checkFieldsForEmptyValues();
    }

    @OnClick(R.id.buttonNext) void onNext(View view){
        mPresenter.getFriend();
    }

    /**
     * Next is enabled only when the typed text has at least 11 characters after trimming.
     * Separators added by auto-formatting count toward that length; for example, 10 characters
     * keeps the button disabled.
     */
    private void checkFieldsForEmptyValues() {

        if (getMSISDN().length() < 11) {
            ButtonStyle.buttonDisable1(mBtnNext, this);
        } else {
            ButtonStyle.buttonEnable4(mBtnNext, this);
        }
    }

    @Override
    public void switchNextScreen(Object result) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse res) {
        hideLoading();
        try {
            String status = res.response.status;
            String msg = res.response.message;
            String errCode = res.response.code;

            // When the user is found, shows a confirmation with the formatted number and full
            // name. Choosing option 0 sends the add request; any other choice does nothing.
            if ("success".equalsIgnoreCase(status)) {
                String friendName = res.response.friendDto.getFirstName() + " " + res.response.friendDto.getLastName();
                String formatNumberForDisplay = Utils.getFormattedNumberForDisplay(res.response.friendDto.getPhone1());
                String alertMessage = String.format(getString(R.string.add_friend_belongs), formatNumberForDisplay, friendName);
                CustomConfirmationDialog.showAddFriendAlert(this, (which, checked) -> {
                    if (which == 0) {
                        mPresenter.addFriendByPhoneNumber();
                    }
                }, false, alertMessage, getResources().getString(R.string.btn_add_friend), getResources().getString(R.string.btn_cancel));
            } else if (Utils.isSessionTimeOut(errCode)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Exception e) {
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleAddFriendByQrResponse(AddFriendByMobileNoResponse res) {

    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse res) {
        hideLoading();

        try{
            String status = res.response.status;
            String msg = res.response.message;
            String errCode = res.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // The message is compared with a localized string resource. When the request was
                // already sent, only an alert shows and no result screen opens.
                if (msg.equals(getResources().getString(R.string.msg_request_already_sent))){
                    showAlert(getResources().getString(R.string.alert), getResources().getString(R.string.msg_you_have_sent_req_this_user));
                } else {
                    // The friend is passed as JSON under "int_friend_obj", the key
                    // AddFriendResultActivity reads.
                    String jsonFriend = GsonProvider.getShared().toJson(res.response.customerFriendDto.friendDto);
                    Intent intent = new Intent(EnterPhoneNumberActivity.this, AddFriendResultActivity.class);
                    intent.putExtra("int_friend_obj", jsonFriend);
                    startActivityForResult(intent, REQUEST_CODE_SUCCESS);
                }
            } else if (Utils.isSessionTimeOut(errCode)){
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        }
        catch (Exception e){
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleGetFriendFromQrResponse(AddFriendScanQrCodeResponse res) {

    }

    @Override
    public boolean isValidNumber() {
        return true;
    }

    @Override
    public void showErrorUserMobileNo() {
        showAlert(getString(R.string.alert), getString(R.string.add_friend_user_no));
    }

    @Override
    public String getMobileNo() {
        // Returns the country code and number with a leading plus, as the picker builds them.
        return mCcpCountryCodePicker.getFullNumberWithPlus();
    }

    @Override
    public boolean isValidNumberLength() {
        // Compares the SDK form of getMobileNo's full number against the min_mobile_len resource.
        // checkFieldsForEmptyValues, by contrast, uses the raw field text.
        String msisdn = Utils.getMobileNumberForSdk(getMobileNo());
        int minMobileNumberLength = getContext().getResources().getInteger(R.integer.min_mobile_len);
        return msisdn.length() >= minMobileNumberLength;
    }

    @Override
    public void removeErrors() {
        txtInpLayMobile.setError(null);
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
    public String getMSISDN() {
        // Raw field text, including any formatting characters; checkFieldsForEmptyValues uses it
        // for the 11-character check.
        return etMobileNo.getText().toString().trim();
    }

    @Override
    public void setMobileError(int resId) {
        // The field is enabled and focused before setError so the message shows on the field the
        // user must fix.
        txtInpLayMobile.setErrorEnabled(true);
        txtInpLayMobile.requestFocus();
        txtInpLayMobile.setError(getString(resId));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Success from the result screen closes this one too and passes RESULT_OK up to
        // AddFriendByOptionActivity.
        if (requestCode == REQUEST_CODE_SUCCESS && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
