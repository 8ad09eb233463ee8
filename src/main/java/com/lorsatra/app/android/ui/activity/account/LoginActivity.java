/*
 * Login screen that accepts either a phone number or an e-mail address in one field and leads to
 * the OTP confirmation screen. A text watcher decides the mode from the input and enables Next
 * only when the input validates. Phone input is normalised by dropping non-digits, a leading 855
 * and one leading 0. On Next, an OTP session that OtpSessionManager still holds for the same key
 * skips straight to LoginOtpConfirmActivity. Otherwise e-mail goes to the view model's emailLogin,
 * whose LiveData observer continues the flow, and phone goes to LoginPresenter.otpLogin, with
 * handleOtpResponse handling an OTP send response. An "ac_close" result from the OTP screen is
 * passed up and this screen finishes.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.ApiData;
import com.lorsatra.app.android.api.model.account.LoginOtpSendResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.OtpSessionManager;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.kyc.model.request.EmailLoginRequest;
import com.lorsatra.app.android.presenter.LoginPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel;
import com.lorsatra.app.android.view.LoginView;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

/**
 * Implements LoginView; the number and e-mail getters below derive their values only from the
 * single input field and the isEmailMode flag.
 */
public final class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.country_code_picker) CountryCodePicker ccpGetNumber;
    @BindView(R.id.et_mobile)           TextInputEditText etMobileNo;
    @BindView(R.id.txtInpLay_mobile)    TextInputLayout txtInpLayMobile;
    @BindView(R.id.tvNoAccountYet)      TextView tvNoAccountYet;
    @BindView(R.id.btnBack)             ImageButton btnBack;
    @BindView(R.id.buttonNext)          Button btnNxt;

    private LoginPresenter presenter;
    private EkycAdditionalInfoViewModel viewModel;

    private String locale;
    /**
     * Recomputed on every text change and false while the field is empty; it selects e-mail or
     * phone handling in validation, the number getters, onNextClick and switchNextScreen.
     */
    private boolean isEmailMode = false;
    /**
     * Calling code placed after "+" by getFullFormattedNumber; getRawSubscriber strips the same
     * three digits literally.
     */
    private static final String PREFIX = "855";
    /**
     * Inclusive bounds on the subscriber digit count after normalisation, e.g. "012345678" becomes
     * "12345678", which has 8 digits and passes.
     */
    private static final int MIN_PHONE_LEN = 8;
    private static final int MAX_PHONE_LEN = 9;
    private boolean isFormatting = false;

    @Override
    protected int getLayoutResourceId() { return R.layout.activity_login_step1; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locale = getIntent().getStringExtra("int_reg_lang");
        presenter = new LoginPresenter(this);
        viewModel = new ViewModelProvider(this).get(EkycAdditionalInfoViewModel.class);
        setUi();
        // Must run after viewModel is assigned; the activity is the lifecycle owner of the
        // observer.
        setupObservers();
    }

    private void setupObservers() {
        // PROCESSING shows the loader, SUCCESS records an OTP session for the e-mail and opens the
        // OTP screen with the customer id, ERROR re-enables Next and shows the server message or a
        // generic one. Any other status is ignored.
        viewModel.getEmailRegisterApiData().observe(this, resource -> {
            if (resource.getStatus() == ApiData.Status.PROCESSING) showLoading();
            else if (resource.getStatus() == ApiData.Status.SUCCESS) {
                hideLoading();
                // Missing data yields an empty id rather than the text "null".
                String customerId = resource.getData() != null ? String.valueOf(resource.getData().getCustomerId()) : "";
                // Keyed by the trimmed e-mail so onNextClick can skip a new request for the same
                // address while the session is valid.
                OtpSessionManager.save(this, getEmailInput(), 60000L);
                switchNextScreen(customerId);
            } else if (resource.getStatus() == ApiData.Status.ERROR) {
                hideLoading();
                ButtonStyle.buttonEnable(btnNxt, this);
                String msg = resource.getMessage() != null ? resource.getMessage() : getString(R.string.alert_error_un_known);
                showAlert(getString(R.string.alert), msg);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A tap outside the focused text field clears its focus and hides the keyboard; the event
        // is still passed on so the tapped view receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof com.google.android.material.textfield.TextInputEditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void setUi() {
        // Next starts disabled; only the text watcher's validation enables it.
        ButtonStyle.buttonDisable(btnNxt, this);
        ccpGetNumber.setCountryForNameCode(getString(R.string.txt_str_country));
        // The picker is linked to the same field, but the number getters parse the field text
        // themselves instead of reading the picker.
        ccpGetNumber.registerCarrierNumberEditText(etMobileNo);
        ccpGetNumber.setTypeFace(null, Typeface.BOLD);
        // A text type with the visible-password variation lets the keyboard offer letters and "@"
        // for e-mail as well as digits, without suggestions.
        etMobileNo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        InputFilter[] filterArray = new InputFilter[1];
        // Caps e-mail input at 100 characters; phone length is checked separately by validation.
        filterArray[0] = new InputFilter.LengthFilter(100);
        etMobileNo.setFilters(filterArray);
        setupInputBehavior();
        setNoAccountTextClick();
        etMobileNo.requestFocus();
        // Posted with a 200 ms delay after requestFocus instead of being run at once.
        etMobileNo.postDelayed(() -> ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etMobileNo, InputMethodManager.SHOW_IMPLICIT), 200);
    }

    private void setupInputBehavior() {
        etMobileNo.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
                // Empty input returns to phone mode and disables Next without touching any shown
                // error.
                if (txt.isEmpty()) {
                    isEmailMode = false;
                    ButtonStyle.buttonDisable(btnNxt, LoginActivity.this);
                    return;
                }
                // Input starting with a letter or containing '@' is treated as an e-mail address
                isEmailMode = txt.contains("@") || Character.isLetter(txt.charAt(0));
                // Any shown error is cleared on each edit before revalidating.
                txtInpLayMobile.setError(null);
                txtInpLayMobile.setErrorEnabled(false);
                checkFieldsForEmptyValues();
            }
        });
    }

    /**
     * isFormatting is true only while setText runs; the cursor is then moved to the end.
     */
    private void setFieldText(String text) {
        isFormatting = true;
        etMobileNo.setText(text);
        if (etMobileNo.getText() != null) etMobileNo.setSelection(etMobileNo.getText().length());
        isFormatting = false;
    }

    /**
     * Returns the subscriber digits, or empty in e-mail mode. Example: "+855 012-345-678" →
     * "855012345678" → "012345678" → "12345678".
     */
    private String getRawSubscriber() {
        String currentText = etMobileNo.getText() != null ? etMobileNo.getText().toString().trim() : "";
        if (isEmailMode) return "";
        String clean = currentText.replaceAll("[^0-9]", "");
        // Only one leading 855 and then one leading zero are removed, in that order, so "0855123"
        // becomes "855123" and keeps its 855.
        if (clean.startsWith("855")) clean = clean.substring(3);
        if (clean.startsWith("0")) clean = clean.substring(1);
        return clean;
    }

    @Override
    public String getMSISDN() {
        String sub = getRawSubscriber();
        // Local form with one leading zero, e.g. "12345678" → "012345678"; empty stays empty.
        return sub.isEmpty() ? "" : "0" + sub;
    }

    @Override
    public String getFullFormattedNumber() {
        if (isEmailMode) return "";
        String sub = getRawSubscriber();
        // International form, e.g. "12345678" → "+85512345678"; used as the OTP session key and
        // sent to the OTP screen.
        return sub.isEmpty() ? "" : "+" + PREFIX + sub;
    }

    /**
     * Trimmed field text, used as the e-mail address in every e-mail step.
     */
    public String getEmailInput() { return etMobileNo.getText() != null ? etMobileNo.getText().toString().trim() : ""; }

    @Override
    public boolean isValidNumberLength() {
        // Same rule as checkFieldsForEmptyValues: an e-mail pattern match, or a subscriber of 8 to
        // 9 digits.
        if (isEmailMode) return Patterns.EMAIL_ADDRESS.matcher(getEmailInput()).matches();
        int len = getRawSubscriber().length();
        return len >= MIN_PHONE_LEN && len <= MAX_PHONE_LEN;
    }

    @Override
    public void removeErrors() { txtInpLayMobile.setError(null); }

    @Override
    public void setMobileError(int resid) {
        // Error display is enabled before the message is set.
        txtInpLayMobile.setErrorEnabled(true);
        txtInpLayMobile.requestFocus();
        txtInpLayMobile.setError(getString(resid));
    }

    @Override
    public boolean isValidNumber() { return true; }

    void checkFieldsForEmptyValues() {
        // For example, "012 345 6789" gives 9 subscriber digits and enables Next, while "0123"
        // gives 3 and disables it.
        boolean isValid = isEmailMode ? Patterns.EMAIL_ADDRESS.matcher(getEmailInput()).matches() : (getRawSubscriber().length() >= MIN_PHONE_LEN && getRawSubscriber().length() <= MAX_PHONE_LEN);
        if (isValid) ButtonStyle.buttonEnable(btnNxt, this); else ButtonStyle.buttonDisable(btnNxt, this);
    }

    private void setNoAccountTextClick() {
        final String txtStr = getString(R.string.no_account_yet_register);
        SpannableString noAccountText = new SpannableString(txtStr);
        final String targetText = getString(R.string.register);
        // If the register text is not found in the sentence, the sentence is shown without a link.
        int startIdx = txtStr.indexOf(targetText);
        if (startIdx >= 0) {
            noAccountText.setSpan(new ClickableSpan() {
                @Override public void onClick(View view) { loadRegister(); }
                @Override public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // A transparent background keeps the link from being highlighted.
                    ds.bgColor = getResources().getColor(R.color.colorTransparent);
                }
            }, startIdx, startIdx + targetText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvNoAccountYet.setText(noAccountText);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tvNoAccountYet.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void handleOtpResponse(LoginOtpSendResponse response) {
        hideLoading();
        // Any failure reading the nested response, including null parts, falls back to a generic
        // alert.
        try {
            String status = response.response.status;
            String message = response.response.message;
            String errorCode = response.response.code;
            // An already-sent SMS code is treated like success, so the user still goes on to enter
            // the code.
            if ("success".equalsIgnoreCase(status) || ServiceErrorCode.SMS_ALREADY_SEND.equalsIgnoreCase(errorCode)) {
                // Keyed by the +855 form, matching the lookup in onNextClick.
                OtpSessionManager.save(this, getFullFormattedNumber(), 60000L);
                switchNextScreen(null);
            } else { showAlert(getString(R.string.alert), message); }
        } catch (Exception e) { showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known)); }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) { }

    @Override
    public String getLocale() { return Utils.getLocale(); }

    @Override
    public String getCustomerId() { return null; }

    @Override
    public String getToken() { return Utils.getBasicToken(this); }

    @Override
    public void switchNextScreen(Object object) {
        Intent intent = new Intent(this, LoginOtpConfirmActivity.class);
        if (isEmailMode) {
            String customerId = object instanceof String ? (String) object : "";
            intent.putExtra("int_reg_customer_email", getEmailInput());
            intent.putExtra("int_reg_customer_id", customerId);
            intent.putExtra("int_reg_device_id", Utils.getDeviceUUID(this));
            intent.putExtra("int_reg_type", "EMAIL");
        } else { intent.putExtra("int_reg_mobile", getFullFormattedNumber()); }
        intent.putExtra("int_reg_lang", getLocale());
        // Request code 311 is matched in onActivityResult.
        startActivityForResult(intent, 311);
    }

    @OnClick(R.id.buttonNext)
    public void onNextClick() {
        if (isEmailMode) {
            String email = getEmailInput();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return;
            // A session still valid for this address skips the request and opens the OTP screen
            // with an empty customer id.
            if (OtpSessionManager.isValid(this, email, 60000L)) { switchNextScreen(""); return; }
            viewModel.emailLogin(new EmailLoginRequest(email));
            return;
        }
        // Phone length is not rechecked here; Next is only enabled after checkFieldsForEmptyValues
        // passes.
        if (OtpSessionManager.isValid(this, getFullFormattedNumber(), 60000L)) { switchNextScreen(null); return; }
        // In external partner builds only numbers with this fixed prefix may proceed.
        if (Utils.isExternalPartnerBuild() && !getFullFormattedNumber().startsWith("+85523988")) {
            showAlert("Invalid Phone Number", "Please contact us for simulated phone number.");
            return;
        }
        presenter.otpLogin();
    }

    @OnClick(R.id.btnBack)
    public void onBackClick() { finish(); }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant the phone OTP request is retried and on denial a snackbar is shown; an empty
        // result array does nothing.
        if (requestCode == 292) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { presenter.otpLogin(); }
                else showSnackBar(getString(R.string.error_device_id_permission), 0);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an "ac_close" result from the OTP screen is passed up to this screen's caller
        // before it finishes; any other result keeps this screen open.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK && data != null) {
            if ("ac_close".equalsIgnoreCase(data.getStringExtra("ac_st_name"))) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() { super.onBackPressed(); }

    @Override
    public Context getContext() { return this; }

    private void loadRegister() {
        // External partner builds show an alert instead of opening registration.
        if (Utils.isExternalPartnerBuild()) {
            showAlert(getString(R.string.title_temporarily_unavailable), getString(R.string.message_temporarily_unavailable));
        } else {
            Intent intRegister = new Intent(this, ChooseAccountTypeActivity.class);
            intRegister.putExtra("int_reg_lang", Utils.getLocale());
            startActivity(intRegister);
        }
    }
}
