/*
 * Runs the first registration step: a phone field kept in the form 855 or 855(0) followed by
 * digits, a terms checkbox, and a Next button that is enabled only when the local number has 8 to
 * 10 characters and the box is checked. A TextWatcher rewrites every edit into that form and
 * clears the held customer id and email. The view getters derive the local form (0 plus the
 * subscriber digits) and the API form (+855 plus the digits) from the field text. Next either
 * reuses an OTP session saved for the same full number within 60 seconds or asks the presenter to
 * start registration. A success or SMS-already-sent reply saves such a session and opens the OTP
 * screen, whose close result is passed back to this screen's caller.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.browser.BrowserActivity;
import com.lorsatra.app.android.api.model.account.GetBannerResponse;
import com.lorsatra.app.android.api.model.account.InitRegisterResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.OtpSessionManager;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.RegisterMobileNumberPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.RegisterMobileNumberView;

import timber.log.Timber;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

public final class RegisterMobileNumberActivity extends BaseActivity implements RegisterMobileNumberView {

    @BindView(R.id.country_code_picker)
    CountryCodePicker ccpGetNumber;
    @BindView(R.id.checkboxTerms)
    CheckBox checkboxTerms;
    @BindView(R.id.textViewAcceptTerms)
    TextView textView;
    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindView(R.id.tvAlreadyAccount)

    TextView tvAlreadyAccount;
    @BindView(R.id.et_mobile)
    TextInputEditText etMobileNo;
    @BindView(R.id.buttonNext)
    Button btnNxt;
    @BindView(R.id.txtInpLay_mobile)
    TextInputLayout txtInpLayMobile;

    /**
     * Every non-empty field value starts with PREFIX. PREFIX_FULL adds the "(0)" marker and is six
     * characters long, which getRawSubscriber relies on when it cuts at index 6.
     */
    private static final String PREFIX = "855";
    private static final String PREFIX_FULL = "855(0)";
    private static final int MIN_SUBSCRIBER_LENGTH = 7;

    private RegisterMobileNumberPresenter presenter;
    /**
     * Set while the code itself changes the field, so the TextWatcher returns at once instead of
     * reformatting its own output again and again.
     */
    private boolean isFormatting = false;
    /**
     * Filled from the init-register reply or the saved OTP session, forwarded to the OTP screen,
     * and reset to null by every edit of the number.
     */
    private String customerId;
    private String email;
    private String locale;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_step1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the launching intent, returned to the presenter through getLocale and
        // forwarded unchanged to the OTP screen.
        locale = getIntent().getStringExtra("int_reg_lang");

        setUi();
        presenter = new RegisterMobileNumberPresenter(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A press outside the focused text field's on-screen rectangle clears its focus and hides
        // the keyboard. Losing focus runs the focus listener, which empties a bare prefix and
        // rechecks the button. The event is still passed on, so the tapped view receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof TextInputEditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void setUi() {
        // The button starts disabled; only checkFieldsForEmptyValues enables it.
        ButtonStyle.buttonDisable(btnNxt, this);
        
        ccpGetNumber.setCountryForNameCode(getString(R.string.txt_str_country));
        ccpGetNumber.registerCarrierNumberEditText(etMobileNo);
        ccpGetNumber.setTypeFace(null, Typeface.BOLD);
    
        // Ticking or unticking the box re-evaluates the button, so both conditions are checked
        // whichever changes last.
        checkboxTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkFieldsForEmptyValues();
        });
    
        // The cap applies to the whole formatted text, so with the six-character 855(0) marker at
        // most 9 subscriber digits fit.
        etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    
        setupPhoneInputBehavior();
    
        setTermConditionTextClick();
        setAlreadyAccountTextClick();
    
        etMobileNo.requestFocus();
        etMobileNo.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(etMobileNo, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }
    
    private void setupPhoneInputBehavior() {
    
        // On focus, an empty field gets the bare prefix, so typing continues after it. On blur, a
        // field holding only the prefix is emptied again. Both go through setFieldText so the
        // watcher does not turn an empty string back into 855.
        etMobileNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (etMobileNo.getText() == null || etMobileNo.getText().toString().isEmpty()) {
                    setFieldText(PREFIX);
                }
            } else {
            
                if (getRawSubscriber().isEmpty()) {
                    setFieldText("");
                }
                checkFieldsForEmptyValues();
            }
        });
    
        etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) {
                    return;
                }
            
                isFormatting = true;
            
                // Digits only, so the "(0)" marker and any typed symbols drop out: 855(0)181
                // becomes 855181 before it is rebuilt.
                String raw = s.toString().replaceAll("[^0-9]", "");
            
                // If the user deletes into the prefix, everything is discarded and the field falls
                // back to 855. For example, 85 becomes 855.
                if (!raw.startsWith(PREFIX)) {
                    raw = PREFIX;
                }
            
                String subscriber = raw.substring(3);
            
                // Remove leading zero if user typed it manually
                if (subscriber.startsWith("0")) {
                    // Only one zero is stripped. Typing 0 right after 855 gives 8550, then
                    // subscriber "0", then "", so the field stays 855.
                    subscriber = subscriber.substring(1);
                }
            
                // Show "(0)" once a subscriber number is entered
                String formatted;
                if (!subscriber.isEmpty()) {
                    formatted = PREFIX_FULL + subscriber;   // 855(0)18111111
                } else {
                    formatted = PREFIX;                     // 855
                }
            
                // replace fires afterTextChanged again, but isFormatting is still true here, so
                // that nested call returns without work.
                s.replace(0, s.length(), formatted);
            
                if (etMobileNo.getText() != null) {
                    // Moves the cursor to the end, because the rewritten text can leave it inside
                    // the prefix.
                    etMobileNo.setSelection(etMobileNo.getText().length());
                }
            
                isFormatting = false;
                // The id and email held so far belong to the number before this edit.
                customerId = null;
                email = null;
                
                // Clear error live when user types
                txtInpLayMobile.setError(null);
                txtInpLayMobile.setErrorEnabled(false);
            
                checkFieldsForEmptyValues();
            }
        });
    }
    
    
    /**
     * Writes the value verbatim with the watcher suppressed and puts the cursor at the end.
     */
    private void setFieldText(String value) {
        isFormatting = true;
        etMobileNo.setText(value);
        if (etMobileNo.getText() != null) {
            etMobileNo.setSelection(etMobileNo.getText().length());
        }
        isFormatting = false;
    }
    
    /**
     * Returns subscriber WITHOUT leading zero
     */
    private String getRawSubscriber() {
        String value = etMobileNo.getText() != null
                ? etMobileNo.getText().toString()
                : "";
        
        // The longer prefix must be tested first. 855(0)181 also starts with 855, and cutting at 3
        // would return "(0)181".
        if (value.startsWith(PREFIX_FULL)) {
            return value.substring(6);
        }
        
        if (value.startsWith(PREFIX)) {
            return value.substring(3);
        }
        
        // Empty text or text without the prefix yields an empty subscriber.
        return "";
    }
    
    /**
     * Returns local format with leading zero
     * Example: 018111111
     */
    @Override
    public String getMSISDN() {
        String sub = getRawSubscriber();
        // For example, 855(0)18111111 gives subscriber 18111111 and returns 018111111. An empty
        // field returns "", which never passes the 8 to 10 length check.
        return sub.isEmpty() ? "" : "0" + sub;
    }
    
    /**
     * Returns API format
     * Example: +85518111111
     */
    @Override
    public String getFullFormattedNumber() {
        String sub = getRawSubscriber();
        // An empty field still yields the bare +855.
        return sub.isEmpty() ? "+855" : "+855" + sub;
    }
    
    @Override
    public boolean isValidNumberLength() {
        // Measures the number returned by Utils.getMobileNumberForSdk against the min_mobile_len
        // integer resource, not the local form used for the button.
        String mobileNumber = Utils.getMobileNumberForSdk(getFullFormattedNumber());
        int minLength = getContext().getResources().getInteger(R.integer.min_mobile_len);
        return mobileNumber.length() >= minLength;
    }
    
    @Override
    public void removeErrors() {
        txtInpLayMobile.setError(null);
    }
    
    @Override
    public void setMobileError(@StringRes int strResId) {
        // The error stays shown until the next edit, because the watcher clears it on every
        // change.
        txtInpLayMobile.setErrorEnabled(true);
        txtInpLayMobile.requestFocus();
        txtInpLayMobile.setError(getString(strResId));
    }
    
    @Override
    public void setDefaultImage() {
    }
    
    @Override
    public boolean isValidNumber() {
        return true;
    }
    
    void checkFieldsForEmptyValues() {
        String msisdn = getMSISDN();
        int length = msisdn.length();
        // Checks the local form length 8 to 10, that is, 7 to 9 subscriber digits. For example,
        // 855(0)181111 gives 0181111, length 7, so the button is disabled; one more digit makes it
        // 8 and enables it.
        boolean isValid = length >= 8 && length <= 10;
        
        boolean isChecked = checkboxTerms.isChecked();
        
        if (isValid && isChecked) {
            ButtonStyle.buttonEnable(btnNxt, this);
        } else {
            ButtonStyle.buttonDisable(btnNxt, this);
        }
    }
    
    private void setTermConditionTextClick() {
        String fullText = getString(R.string.message_i_agree_to_lorsatra_term_and_cond);
        String clickableText = getString(R.string.card_term_and_condition);
        
        SpannableString spannableString = new SpannableString(fullText);
        
        // The link covers only the first place the link string occurs in the sentence. If a
        // translation lacks it, plain text is shown and a warning is logged.
        final int index = fullText.indexOf(clickableText);
        
        if (index >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The link resource is a format string whose placeholder is filled with a
                    // fixed base address before the in-app browser opens it.
                    final String infoUrl = String.format(getString(R.string.terms_and_cond_link),
                            "https://static-content.example/PROD/");
                    loadTermsAndCond(infoUrl);
                }
                
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.bgColor = getResources().getColor(R.color.colorTransparent);
                }
            };
            
            spannableString.setSpan(clickableSpan, index, index + clickableText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Timber.w("Term clickable text not found in: %s", fullText);
        }
        
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    /**
     * Same pattern as the terms link, but it opens the login screen and draws without an
     * underline.
     */
    private void setAlreadyAccountTextClick() {
        String fullText = getString(R.string.already_have_an_account_log_in);
        String clickableText = getString(R.string.navbar_login);
        
        SpannableString spannableString = new SpannableString(fullText);
        
        final int index = fullText.indexOf(clickableText);
        
        if (index >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(RegisterMobileNumberActivity.this,
                            LoginActivity.class);
                    startActivity(intent);
                }
                
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.bgColor = getResources().getColor(R.color.colorTransparent);
                }
            };
            
            spannableString.setSpan(clickableSpan, index, index + clickableText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Timber.w("Clickable text not found in: %s", fullText);
        }
        
        tvAlreadyAccount.setText(spannableString);
        tvAlreadyAccount.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    @Override
    public void handleInitRegisterResponse(InitRegisterResponse data) {
        // A success stores the id and email from the reply. SMS_ALREADY_SEND replaces the held
        // values only when the reply has non-empty ones. Both save a session keyed by the full
        // number for 60 000 ms before opening the OTP screen. Any other reply shows the server
        // message. An exception, such as from a null response, shows a generic error.
        hideLoading();
        try {
            String status = data.response.status;
            String message = data.response.message;
            String code = data.response.code;
            if ("success".equalsIgnoreCase(status)) {
                customerId = data.response.customerId;
                email = Utils.getEmail(data.response.customer);
                // The session is saved before switching, so pressing Next again within 60 seconds
                // for the same number skips the request.
                OtpSessionManager.save(this, getFullFormattedNumber(), customerId, 60 * 1000L);

                switchNextScreen(null);
            } else if (ServiceErrorCode.SMS_ALREADY_SEND.equalsIgnoreCase(code)) {
                String otpCustomerId = data.response.customerId;
                if (otpCustomerId != null && !otpCustomerId.isEmpty()) {
                    customerId = otpCustomerId;
                }
                String otpEmail = Utils.getEmail(data.response.customer);
                if (otpEmail != null && !otpEmail.isEmpty()) {
                    email = otpEmail;
                }
                OtpSessionManager.save(this, getFullFormattedNumber(), customerId, 60 * 1000L);
                switchNextScreen(null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert),
                    getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getCustomerId() {
        return null;
    }

    @Override
    public String getToken() {
        return Utils.getBasicToken(this);
    }

    @Override
    public void switchNextScreen(Object data) {
        // The argument is ignored. All extras come from the field and held state, and request code
        // 311 is matched in onActivityResult.
        Intent intent = new Intent(this, RegisterOtpConfirmActivity.class);
        intent.putExtra("int_reg_mobile", getFullFormattedNumber());
        intent.putExtra("int_reg_customer_id", customerId);
        intent.putExtra("int_reg_lang", locale);
        intent.putExtra("int_reg_device_id", Utils.getDeviceUUID(this));
        intent.putExtra("int_reg_customer_email", email);
        intent.putExtra("int_reg_type", "PHONE");
        startActivityForResult(intent, 311);
    }

    @Override
    public void handleGetBannerResponse(GetBannerResponse body) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse body) {

    }

    @OnClick(R.id.buttonNext)
    public void onClick(View view) {
        // A live session for this exact number supplies the customer id, which is usually null
        // because every edit clears it. Only a non-empty id skips the network call; otherwise the
        // presenter starts registration.
        if (OtpSessionManager.isValid(this, getFullFormattedNumber(), 60 * 1000L)) {
            if (customerId == null) {
                customerId = OtpSessionManager.getCustomerId(this);
            }
            if (customerId != null && !customerId.isEmpty()) {
                switchNextScreen(null);
                return;
            }
        }
        presenter.initRegister();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.btnBack)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 292, a grant retries registration and a denial shows a snackbar. Empty
        // results, as on a cancelled request, do nothing.
        switch (requestCode) {
            case 292: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        presenter.initRegister();
                    } else {
                        showSnackBar(getString(R.string.error_device_id_permission), Snackbar.LENGTH_LONG);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 311:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String actionName = data.getStringExtra("ac_st_name");
                        // A close action from the OTP screen is passed on to this screen's caller
                        // with the same extra, and this screen finishes, so the close travels down
                        // the stack.
                        if ("ac_close".equalsIgnoreCase(actionName)) {
                            Intent intent = new Intent();
                            intent.putExtra("ac_st_name", "ac_close");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if ("ac_hold".equalsIgnoreCase(actionName)) {

                        }
                    }
                }
                break;
            default: break;
        }
    }

    private void loadTermsAndCond(String infoUrl) {
        // A failure to build or start the browser intent is logged only, so the user sees nothing
        // happen.
        try {
            Intent intent = BrowserActivity.newIntent(this, infoUrl,
                    getString(R.string.navbar_terms_and_con));
            startActivity(intent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
