/*
 * Runs the second registration step, where the user types a four-digit one-time code into four
 * visible fields mirrored by a hidden field, then confirms or requests a new code. The
 * "int_reg_type" extra picks the path. The email path sends requests through the view model and
 * reacts in two LiveData observers. The other path goes through the presenter, which calls back
 * into handleOtpConfirmResponse and handleOtpResendResponse. The resend countdown is rebuilt from
 * the remaining time that OtpSessionManager stores, so it survives pause and resume. A confirmed
 * code either opens the KYC activity or opens RegisterNameAddActivity with the customer as JSON.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.ConfirmOtpResponse;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.account.ResendOtpResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.AccessTokenProvider;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.OtpSessionManager;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.PinEventHandler;
import com.lorsatra.app.android.kyc.model.request.EmailRegisterOtpRequest;
import com.lorsatra.app.android.kyc.model.request.EmailRegisterRequest;
import com.lorsatra.app.android.presenter.RegisterOtpConfirmPresenter;
import com.lorsatra.app.android.ui.activity.sumsub.KycSumsubActivity;
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel;
import com.lorsatra.app.android.view.RegisterOtpConfirmView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

/**
 * Registration Step 2 — OTP confirmation screen.
 *
 * <p>Shows a live "Resend in Xs" countdown using {@link CountDownTimer}
 * and turns it into a "Resend" tap target once expired.</p>
 *
 * <p>After a successful resend, the four digit fields are cleared and the countdown
 * restarts.</p>
 *
 * <p>The resend target uses the primary colour and the {@code bg_resend_ripple}
 * drawable as background, and a scale-pop + brief colour-flash animation runs on tap.</p>
 */
public final class RegisterOtpConfirmActivity extends AutofillOTPActivity
        implements RegisterOtpConfirmView, PinEventHandler.CallBackEnd {

    /**
     * The nav bar's menu button acts as back on this screen: onClick sends its id to
     * goBackWithState.
     */
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgBtnNavBack;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgBtnNavClose;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.textDesc)
    TextView tvDesc;

    /**
     * Holds the whole typed code; the pin watchers blank any visible field past its length, and
     * its after-text-changed binding re-evaluates the Next button.
     */
    @BindView(R.id.pin_hidden_edit_text)
    EditText mPinHiddenEditText;

    @BindView(R.id.editTextPin1)
    EditText etPin1;

    @BindView(R.id.editTextPin2)
    EditText etPin2;

    @BindView(R.id.editTextPin3)
    EditText etPin3;

    @BindView(R.id.editTextPin4)
    EditText etPin4;

    @BindView(R.id.buttonNext)
    Button btnNxt;

    @BindView(R.id.tvResendCounting)
    TextView tvCounting;

    @BindView(R.id.tvResendTxt)
    TextView tvResendText;

    /**
     * Only one of these drives requests: the presenter when isEmailFlow is false, the view model
     * when it is true.
     */
    private RegisterOtpConfirmPresenter presenter;
    private PinEventHandler editTextsHandler;
    private EkycAdditionalInfoViewModel viewModel;

    /**
     * Comes from the intent; the email path must parse it as a long, and getCustomerId hands the
     * presenter an empty string when it is missing.
     */
    private String customerId;
    private String mobileNumber;
    private String deviceId;
    private String locale;
    private Customer customer;

    /**
     * isEmailFlow is true only when "int_reg_type" equals "EMAIL" exactly (case-sensitive); email
     * is both the resend address and the session key saved after a resend.
     */
    private String email;
    private boolean isEmailFlow;

    /** Active countdown — cancelled in onPause and onDestroy. */
    private CountDownTimer activeCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before setupEmailObservers attaches to its LiveData.
        viewModel = new ViewModelProvider(this).get(EkycAdditionalInfoViewModel.class);

        this.presenter = new RegisterOtpConfirmPresenter(this);
        this.customerId = getIntent().getStringExtra("int_reg_customer_id");
        this.locale = getIntent().getStringExtra("int_reg_lang");
        mobileNumber = getIntent().getStringExtra("int_reg_mobile");
        deviceId = getIntent().getStringExtra("int_reg_device_id");

        String emailFlag = getIntent().getStringExtra("int_reg_type");
        isEmailFlow = emailFlag != null && emailFlag.equals("EMAIL");
        email = getIntent().getStringExtra("int_reg_customer_email");

        if (isEmailFlow) {
            // The email path starts with no stored token; a fresh one is set and saved only when
            // the code is confirmed.
            AccessTokenProvider.clear();
            Utils.saveToken(null, LorsaTraApplication.getInstance());
        }

        // setUi creates the PinEventHandler and the pin watchers, so it must run before the focus
        // and highlight calls below.
        setUi();

        if (isEmailFlow) {
            setupEmailObservers();
        }

        tvDesc.setText(getString(R.string.txt_des_reg_otp, mobileNumber));

        // Start countdown and arm auto-focus/highlight
        countDown();
        // onResume runs right after onCreate and calls countDown again; countDown cancels the
        // earlier timer, so only one timer ever ticks.
        focusSoftKeyboard();
        updatePinHighlight(0);
    }

    @Override
    protected void onPause() {
        // Stops ticks while the screen is hidden; onResume rebuilds the timer from the stored
        // remaining time, so no progress is lost.
        if (activeCountDown != null) {
            activeCountDown.cancel();
            activeCountDown = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        countDown();
    }

    @Override
    protected void onDestroy() {
        if (activeCountDown != null) {
            activeCountDown.cancel();
            activeCountDown = null;
        }
        super.onDestroy();
    }

    private void setUi() {
        tvNavHeader1.setText(getString(R.string.navbar_register));
        // Passing this as the CallBackEnd lets the handler trigger call() when entry completes.
        editTextsHandler = new PinEventHandler(this, etPin1, etPin2, etPin3, etPin4, mPinHiddenEditText, null, false, this);
        addPinWatcher(etPin1);
        addPinWatcher(etPin2);
        addPinWatcher(etPin3);
        addPinWatcher(etPin4);
    }

    private void focusSoftKeyboard() {
        // The 200 ms delay gives the window time to take focus before the keyboard is requested.
        etPin1.postDelayed(() -> {
            etPin1.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(etPin1, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    private void setupEmailObservers() {
        // Result of the email code confirmation; PROCESSING, SUCCESS and ERROR map to loader,
        // token storage plus navigation, and an alert.
        viewModel.getEmailRegisterOtpApiData().observe(this, data -> {
            if (data == null) return;
            switch (data.getStatus()) {
                case PROCESSING:
                    showLoading();
                    break;
                case SUCCESS:
                    hideLoading();
                    String token = data.getData().getToken();
                    AccessTokenProvider.set(token);
                    // The in-memory provider keeps the raw token, while the saved copy gets the
                    // "Bearer " prefix.
                    Utils.saveToken("Bearer " + token, LorsaTraApplication.getInstance());
                    navigateToKycScreen();
                    break;
                case ERROR:
                    hideLoading();
                    // Clearing the digits on failure makes the user re-enter the whole code.
                    clearOtp();
                    String msg = data.getMessage();
                    // A null or empty server message falls back to the generic unknown-error text.
                    if (msg == null || msg.isEmpty()) msg = getString(R.string.alert_error_un_known);
                    showAlert(getString(R.string.alert), msg);
                    break;
            }
        });

        viewModel.getEmailRegisterApiData().observe(this, data -> {
            if (data == null) return;
            switch (data.getStatus()) {
                case PROCESSING:
                    showLoading();
                    break;
                case SUCCESS:
                    hideLoading();
                    // The new session must be saved before resetAfterResend, because its countDown
                    // reads the remaining time back; in the other order it could read an expired
                    // session and show Resend at once.
                    OtpSessionManager.save(this, email, 60000L);
                    resetAfterResend();
                    break;
                case ERROR:
                    hideLoading();
                    String msg = data.getMessage();
                    if (msg == null || msg.isEmpty()) msg = getString(R.string.alert_error_un_known);
                    showAlert(getString(R.string.alert), msg);
                    break;
            }
        });
    }

    private void callEmailOtpConfirmApi() {
        String otp = getOtp();
        // Sends nothing until all four digits are present.
        if (otp.length() != 4) return;
        long email_customer_id;
        try {
            // A non-numeric id such as "12a", or a null one, throws NumberFormatException and ends
            // in the generic alert with no request.
            email_customer_id = Long.parseLong(customerId);
        } catch (NumberFormatException e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            return;
        }
        viewModel.eMailRegisterOtpConfirm(new EmailRegisterOtpRequest(
                email_customer_id, otp, Utils.getDeviceUUID(this), "Android"));
    }

    private void resendEmailOtp() {
        // Without an email address the resend silently does nothing.
        if (email == null || email.isEmpty()) return;
        viewModel.eMailRegistration(new EmailRegisterRequest(email, "Email"));
    }

    private void navigateToKycScreen() {
        // Clears the countdown state, so a later visit does not pick up this session's remaining
        // time.
        OtpSessionManager.clear(this);
        Intent intent = KycSumsubActivity.Companion.newIntent(this, isEmailFlow);
        // Uses the same request code 311 that onActivityResult checks; finish() follows right
        // away.
        startActivityForResult(intent, 311);
        finish();
    }

    private void addPinWatcher(EditText pinField) {
        pinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Resets the colour on every edit.
                pinField.setTextColor(ContextCompat.getColor(RegisterOtpConfirmActivity.this, R.color.colorText1));

                // Posted so it runs after the current text-change callbacks return, reading the
                // hidden field once this edit has settled.
                etPin1.post(() -> {
                    int hiddenLength = mPinHiddenEditText.getText().toString().length();
                    EditText[] fields = {etPin1, etPin2, etPin3, etPin4};
                    for (int i = 0; i < 4; i++) {
                        // Example: if the hidden length is 2 and field three still shows "7", it
                        // is blanked; that setText fires this watcher again, and the second pass
                        // finds nothing left to clear.
                        if (i >= hiddenLength && !fields[i].getText().toString().isEmpty()) {
                            fields[i].setText("");
                        }
                    }

                    updatePinHighlight(getOtp().length());
                    checkFieldsForEmptyValues();
                });
            }
        });
    }

    private void updatePinHighlight(int filledCount) {
        EditText[] pins = {etPin1, etPin2, etPin3, etPin4};
        // Clamped so a full code keeps the last field active: 4 filled gives index 3 and all four
        // highlighted; 2 filled highlights fields 0–1 as filled and field 2 as current, and leaves
        // field 3 default.
        int activeIndex = Math.min(filledCount, 3);

        for (int i = 0; i < 4; i++) {
            boolean shouldHighlight = (i < filledCount) || (i == activeIndex);
            boolean isCurrent       = (i == activeIndex);
            EditText pin = pins[i];
            // Cancelling first stops scale animations from stacking when digits are typed quickly.
            pin.animate().cancel();

            if (!shouldHighlight) {
                pin.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_otp_pin_default));
            } else {
                pin.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_otp_pin_focused));
            }

            if (isCurrent) {
                // The current field pops to 108% for 80 ms, then springs back for 80 ms; every
                // other field is just eased back to normal size.
                pin.animate()
                        .scaleX(1.08f).scaleY(1.08f)
                        .setDuration(80)
                        .withEndAction(() -> pin.animate()
                                .scaleX(1.0f).scaleY(1.0f)
                                .setDuration(80)
                                .start())
                        .start();
            } else {
                pin.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80).start();
            }
        }
    }

    private void clearOtp() {
        etPin1.setText("");
        etPin2.setText("");
        etPin3.setText("");
        etPin4.setText("");
        mPinHiddenEditText.setText("");
        // Keeps the tracked hidden length in step with the now-empty hidden field.
        previousHiddenLength = 0;
        updatePinHighlight(0);
    }

    private void restoreOtp(String otp) {
        // Accepts only a four-character code; anything else leaves the fields untouched.
        if (otp == null || otp.length() != 4) return;
        etPin1.setText(String.valueOf(otp.charAt(0)));
        etPin2.setText(String.valueOf(otp.charAt(1)));
        etPin3.setText(String.valueOf(otp.charAt(2)));
        etPin4.setText(String.valueOf(otp.charAt(3)));
        mPinHiddenEditText.setText(otp);
        updatePinHighlight(4);
        checkFieldsForEmptyValues();
    }

    /**
     * Clears the OTP digits after a successful resend, restarts the countdown,
     * and programmatically refocuses the first PIN field and shows the keyboard.
     */
    private void resetAfterResend() {
        // The digits are cleared first, so the Next button and highlight already show an empty
        // code when the countdown restarts.
        clearOtp();

        // Restart the countdown
        countDown();

        // Brief delay, then refocus first field and explicitly summon the soft keyboard.
        etPin1.postDelayed(() -> {
            etPin1.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(etPin1, InputMethodManager.SHOW_IMPLICIT);
        }, 400);
    }

    // ── Countdown / Resend ───────────────────────────────────────────────────

    private void countDown() {
        // Cancel any existing countdown
        if (activeCountDown != null) {
            activeCountDown.cancel();
            activeCountDown = null;
        }

        // Uses the same 60000L window passed to OtpSessionManager.save; zero or less means the
        // wait is over, so the screen goes straight to resend mode.
        long remainingMillis = OtpSessionManager.getRemainingMs(this, 60000L);

        if (remainingMillis <= 0) {
            showResendReady();
            return;
        }

        // Show countdown mode — restore text colour and clear any prior background/padding
        tvCounting.setBackground(null);
        // Undoes the padding, background and click handling that showResendReady applies, so the
        // counting text is not a tap target.
        tvCounting.setPadding(0, 0, 0, 0);
        tvCounting.setClickable(false);
        tvCounting.setFocusable(false);
        tvCounting.setOnClickListener(null);
        tvCounting.setTextColor(getResources().getColor(R.color.colorText1));
        tvResendText.setVisibility(View.VISIBLE);
        tvCounting.setVisibility(View.VISIBLE);

        // Tick every 5ms and show the remaining whole seconds.
        activeCountDown = new CountDownTimer(remainingMillis, 5) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 4,999 ms shows "Resend in 4s", and the last second reads
                // "0s" until onFinish.
                long secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                tvCounting.setText(String.format(Locale.ENGLISH, "Resend in %ds", secondsLeft));
                tvCounting.setTextColor(getResources().getColor(R.color.colorText1));
            }

            @Override
            public void onFinish() {
                showResendReady();
            }
        }.start();
    }

    private void showResendReady() {
        // Turns the counting label itself into the resend button; the label stays visible.
        tvCounting.setText(getString(R.string.resend));

        // Pin the text to the theme's primary colour.
        tvCounting.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Apply the ripple/rounded background so the tap target is obvious.
        tvCounting.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_resend_ripple));
        // setPadding takes raw pixels, so the tap area is not scaled by screen density.
        tvCounting.setPadding(24, 8, 24, 8);
        tvCounting.setClickable(true);
        tvCounting.setFocusable(true);

        // The resend request is sent once the click animation has finished.
        tvCounting.setOnClickListener(v -> animateResendClick(v));
    }

    /**
     * Plays a tiny scale + colour-flash micro-interaction on resend tap, then
     * requests a new OTP when the animation ends.
     */
    private void animateResendClick(View target) {
        // Text flash — pink → bright highlight → pink.
        ValueAnimator colorAnim = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                Color.parseColor("#ED288A"),
                Color.parseColor("#FFADD6"),
                Color.parseColor("#ED288A"));
        // The 160 ms flash matches the two 80 ms scale steps below, so both animations end
        // together.
        colorAnim.setDuration(160);
        // Each frame writes the colour directly, so the text ends on the animation's last value
        // rather than the primary colour set in showResendReady.
        colorAnim.addUpdateListener(va ->
                tvCounting.setTextColor((int) va.getAnimatedValue()));
        colorAnim.start();

        // Scale pop — quick "press in" then back to neutral.
        target.animate()
                .scaleX(0.92f).scaleY(0.92f)
                .setDuration(80)
                .withEndAction(() -> target.animate()
                        .scaleX(1f).scaleY(1f)
                        .setDuration(80)
                        .withEndAction(() -> {
                            // Runs only after the scale-back ends, so the resend request follows
                            // the full press animation.
                            if (isEmailFlow) {
                                resendEmailOtp();
                            } else if (presenter != null) {
                                presenter.resendOtp();
                            }
                        })
                        .start())
                .start();
    }

    // ── Activity result / navigation ─────────────────────────────────────────

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an "ac_close" result from request 311 closes this screen and passes "ac_close"
        // upward; any other result leaves it open.
        if (requestCode == 311 &&
                resultCode == RESULT_OK && data != null &&
                "ac_close".equalsIgnoreCase(
                        data.getStringExtra("ac_st_name"))) {
            Intent intent = new Intent();
            intent.putExtra("ac_st_name", "ac_close");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.img_btn_nav_menu, R.id.buttonNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonNext:
                if (isEmailFlow) callEmailOtpConfirmApi();
                else if (presenter != null) presenter.confirmOtp();
                break;
            case R.id.img_btn_nav_menu:
                goBackWithState();
                break;
        }
    }

    private void goBackWithState() {
        Intent intent = new Intent();
        // Reports "ac_hold" to the caller, unlike the "ac_close" sent when registration moves on.
        intent.putExtra("ac_st_name", "ac_hold");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // goBackWithState sets the result and finishes before the default back handling runs.
        goBackWithState();
        super.onBackPressed();
    }

    @Override
    public void switchNextScreen(Object token) {
        // Does nothing unless handleOtpConfirmResponse has stored a customer.
        if (customer == null) return;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ac_st_name", "ac_close");
        // The result is set before the next screen opens, so this activity returns "ac_close"
        // whenever it later finishes.
        setResult(RESULT_OK, resultIntent);

        customer.setAppDeviceId(deviceId);
        // The token is cast to String; any other type throws ClassCastException.
        customer.setAppToken((String) token);
        customer.setAppLocale(locale);
        // The customer, with device id, token and locale added, is passed to the next screen as
        // JSON.
        String jsonString = GsonProvider.getShared().toJson(customer);
        Intent intent = new Intent(this, RegisterNameAddActivity.class);
        intent.putExtra("int_customer_obj", jsonString);
        startActivityForResult(intent, 311);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_step2;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void removeErrors() {
    }

    @Override
    public String getOtp() {
        // Each field is trimmed and joined, so a blank field shortens the result: "1", "", "3",
        // "4" gives "134", length 3, which keeps Next disabled.
        return etPin1.getText().toString().trim() +
                etPin2.getText().toString().trim() +
                etPin3.getText().toString().trim() +
                etPin4.getText().toString().trim();
    }

    @Override
    public String getCustomerId() {
        // Returns an empty string instead of null so the presenter always gets a value.
        if (customerId == null) {
            Timber.w("getCustomerId called with null customerId on RegisterOtpConfirm");
            return "";
        }
        return customerId;
    }

    @Override
    public void handleOtpConfirmResponse(ConfirmOtpResponse resp, String token) {
        hideLoading();
        try {
            // A missing response body throws here and is caught below, ending in the generic
            // alert.
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            // Success is matched case-insensitively; it clears the stored countdown before moving
            // on.
            if ("success".equalsIgnoreCase(status)) {
                OtpSessionManager.clear(this);
                if (resp.response.customer != null) {
                    this.customer = resp.response.customer;
                    switchNextScreen(token);
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else if (ServiceErrorCode.OTP_CONF_INVALID_PIN.equalsIgnoreCase(code)) {
                clearOtp();
                showAlert(getString(R.string.alert), message);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleOtpResendResponse(ResendOtpResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // The session is keyed by email or mobile number, depending on the flow.
                String watchKey = isEmailFlow ? email : mobileNumber;
                OtpSessionManager.save(this, watchKey, 60000L);
                // Clear digits + restart countdown
                resetAfterResend();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getToken() {
        return Utils.getBasicToken(this);
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    private int previousHiddenLength = 0;

    /**
     * ButterKnife calls this after each change to the hidden field; the button state follows the
     * visible fields through getOtp.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.pin_hidden_edit_text)
    public void etTextChange(CharSequence text) {
        checkFieldsForEmptyValues();
        previousHiddenLength = text.length();
    }

    void checkFieldsForEmptyValues() {
        // Next is enabled only when exactly four characters are present.
        if (getOtp().length() != 4) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }

    @Override
    public void call() {
        if (isEmailFlow) callEmailOtpConfirmApi();
        else if (presenter != null) presenter.confirmOtp();
    }

    @Override
    public void onReceivedOTPHint(String otp) {
        try {
            if (editTextsHandler == null) return;
            // The handler's listener is paused during the programmatic fill, so it does not react
            // to each setText; the catch block re-enables it too.
            editTextsHandler.setDisabledListener(true);
            // A code shorter than four characters throws StringIndexOutOfBoundsException here and
            // the catch handles it; extra characters are not shown in the fields, but the hidden
            // field gets the full string.
            etPin1.setText(String.valueOf(otp.charAt(0)));
            etPin2.setText(String.valueOf(otp.charAt(1)));
            etPin3.setText(String.valueOf(otp.charAt(2)));
            etPin4.setText(String.valueOf(otp.charAt(3)));
            mPinHiddenEditText.setText(otp);
            editTextsHandler.setDisabledListener(false);
            etPin4.requestFocus();
            previousHiddenLength = 4;
            updatePinHighlight(4);
            // The email path rereads the digits through getOtp, while the presenter gets the
            // received code directly.
            if (isEmailFlow) callEmailOtpConfirmApi();
            else if (presenter != null) presenter.confirmOtp(otp);
        } catch (Exception e) {
            e.printStackTrace();
            if (editTextsHandler != null) editTextsHandler.setDisabledListener(false);
        }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {
    }
}
