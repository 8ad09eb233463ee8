/*
 * Confirms a four-digit login OTP in one of two modes, chosen by the "int_reg_type" extra. Email
 * mode submits and resends through EkycAdditionalInfoViewModel and reacts in LiveData observers;
 * the other mode goes through LoginOtpConfirmPresenter, which calls back into
 * handleOtpConfirmResponse and handleOtpResendResponse. The four visible boxes are kept in step
 * with a hidden input field, and watchers keep the box highlights and the Next button in step with
 * the digits entered. A successful confirm stores the customer profile and token through Utils,
 * makes sure an FCM token exists, and then loadLanding opens HomeActivity in a fresh task. The
 * resend countdown takes its remaining time from OtpSessionManager within a 60-second window, and
 * each successful resend saves a new session before the timer restarts.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.ApiData;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.account.CustomerAccountType;
import com.lorsatra.app.android.api.model.account.CustomerLoginResponse;
import com.lorsatra.app.android.api.model.account.LoginOtpSendResponse;
import com.lorsatra.app.android.api.model.payment.Currency;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.AccessTokenProvider;
import com.lorsatra.app.android.common.OtpSessionManager;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.PinEventHandler;
import com.lorsatra.app.android.kyc.model.SubmitEkycResponseData;
import com.lorsatra.app.android.kyc.model.request.EmailRegisterOtpRequest;
import com.lorsatra.app.android.kyc.model.request.EmailRegisterRequest;
import com.lorsatra.app.android.presenter.LoginOtpConfirmPresenter;
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.home.utility.SecurePref;
import com.lorsatra.app.android.view.LoginOtpConfirmView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import evlabex.com.api.SimfoniePinlessActions;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

/**
 * Extends AutofillOTPActivity so that onReceivedOTPHint can fill in and submit the code. It
 * implements LoginOtpConfirmView for the presenter and PinEventHandler.CallBackEnd so that the pin
 * handler can trigger a submit.
 */
public final class LoginOtpConfirmActivity extends AutofillOTPActivity
        implements LoginOtpConfirmView,
        PinEventHandler.CallBackEnd {

    /**
     * The four visible digit boxes, in order; getOtp joins their trimmed text from box 1 to box 4.
     */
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
    @BindView(R.id.textDesc)
    TextView tvDesc;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgBtnNavBack;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgBtnNavClose;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    /**
     * Hidden field that receives keystrokes; in each pin watcher, its text length decides which
     * visible boxes may keep a digit.
     */
    @BindView(R.id.pin_hidden_edit_text)
    EditText mPinHiddenEditText;

    /**
     * Created in onCreate only after setUi, so it stays null until then; showResendReady and
     * onReceivedOTPHint check it for null before use.
     */
    private LoginOtpConfirmPresenter presenter;
    private EkycAdditionalInfoViewModel viewModel;
    private PinEventHandler editTextsHandler;

    private String locale;
    private String mobileNumber;
    private String email;
    private String customerId;
    private String deviceId;
    /**
     * True only when the extra equals "EMAIL" exactly, since the comparison is case-sensitive;
     * null or any other value selects the presenter path.
     */
    private boolean isEmailMode;
    /**
     * Set only by a successful handleOtpConfirmResponse; switchNextScreen shows an error instead
     * of proceeding while it is null.
     */
    private Customer customer;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Stay at 0.0 until getLastKnownLocation receives a non-null location.
     */
    private double lat = 0.0, lon = 0.0;
    /**
     * Kept so that countDown can cancel the previous timer before starting a new one, and
     * onDestroy can stop ticks that would otherwise keep writing to views.
     */
    private CountDownTimer activeCountDown;
    /**
     * Auth value passed in with a successful confirm response; it is saved here before
     * switchNextScreen hands it to AccessTokenProvider.
     */
    private String auth;
    /**
     * Input pattern for parsing the date of birth; formatDobForServicesAndSdk always writes its
     * output as yyyy-MM-dd.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd hh:mm:ss";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locale = getIntent().getStringExtra("int_reg_lang");
        mobileNumber = getIntent().getStringExtra("int_reg_mobile");
        email = getIntent().getStringExtra("int_reg_customer_email");
        customerId = getIntent().getStringExtra("int_reg_customer_id");
        deviceId = getIntent().getStringExtra("int_reg_device_id");
        isEmailMode = "EMAIL".equals(getIntent().getStringExtra("int_reg_type"));

        // Email mode clears any access token held in memory and the persisted one before the new
        // login, so no earlier session token is carried into the email calls.
        if (isEmailMode) {
            AccessTokenProvider.clear();
            Utils.saveToken(null, LorsaTraApplication.getInstance());
        }

        // The view model is created for both modes, but its observers are attached only in email
        // mode, so its results are handled only there.
        viewModel = new ViewModelProvider(this).get(EkycAdditionalInfoViewModel.class);
        if (isEmailMode) {
            setupEmailObservers();
        }

        // setUi builds the PinEventHandler and the watchers before the timer and highlight steps
        // below touch the same views.
        setUi();
        presenter = new LoginOtpConfirmPresenter(this);

        countDown();
        checkLocationPermission();
        focusSoftKeyboard();
        // Starts with no digits, so the first box is highlighted as the active one.
        updatePinHighlight(0);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so that no tick or finish callback updates views after the activity is
        // gone.
        if (activeCountDown != null) {
            activeCountDown.cancel();
            activeCountDown = null;
        }
        super.onDestroy();
    }

    private void setupEmailObservers() {
        // Confirm result in email mode: PROCESSING shows loading, SUCCESS with data stores the
        // profile, and SUCCESS without data or ERROR shows an alert. ERROR also clears the typed
        // digits so that the user can enter them again.
        viewModel.getEkycSubmitApiData().observe(this, apiData -> {
            if (apiData == null) return;
            if (apiData.getStatus() == ApiData.Status.PROCESSING) {
                showLoading();
            } else if (apiData.getStatus() == ApiData.Status.SUCCESS) {
                hideLoading();
                SubmitEkycResponseData data = apiData.getData();
                if (data != null) {
                    setupUserDataFromEmailLogin(data);
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }
            } else if (apiData.getStatus() == ApiData.Status.ERROR) {
                hideLoading();
                clearOtp();
                Log.d("API_ERROR", "apiData: " + new Gson().toJson(apiData));
                String errorMessage = apiData.getMessage() != null ? apiData.getMessage() : getString(R.string.alert_error_un_known);
                showAlert(getString(R.string.alert), errorMessage);
            }
        });

        // Resend result in email mode: on success, saves a fresh 60,000 ms OTP session keyed by
        // the email before resetAfterResend restarts the countdown from it.
        viewModel.getEmailRegisterApiData().observe(this, apiData -> {
            if (apiData == null) return;
            if (apiData.getStatus() == ApiData.Status.PROCESSING) {
                showLoading();
            } else if (apiData.getStatus() == ApiData.Status.SUCCESS) {
                hideLoading();
                OtpSessionManager.save(this, email, 60_000L);
                resetAfterResend();
            } else if (apiData.getStatus() == ApiData.Status.ERROR) {
                hideLoading();
                String errorMessage = apiData.getMessage() != null ? apiData.getMessage() : getString(R.string.alert_error_un_known);
                showAlert(getString(R.string.alert), errorMessage);
            }
        });
    }

    /**
     * Each profile value is written only when the response has it, so a missing field leaves the
     * value stored earlier unchanged. A token "abc" is stored as "Bearer abc" both in
     * AccessTokenProvider and in persisted storage.
     */
    private void setupUserDataFromEmailLogin(SubmitEkycResponseData data) {
        // Loading stays visible until loadLanding hides it, which covers the FCM token fetch when
        // that is needed.
        showLoading();

        if (data.getToken() != null && !data.getToken().isEmpty()) {
            String authToken = "Bearer " + data.getToken();
            AccessTokenProvider.set(authToken);
            Utils.saveToken(authToken, getApplicationContext());
        }

        if (data.getCustomerId() != null) {
            Utils.setCusId(this, String.valueOf(data.getCustomerId()));
        }
        if (data.getFirstName() != null) {
            Utils.setCusFirstName(this, data.getFirstName());
        }
        if (data.getLastName() != null) {
            Utils.setCusLastName(this, data.getLastName());
        }
        if (data.getPhone2() != null) {
            Utils.setContactNumber(this, data.getPhone2());
        }
        if (data.getPhone1() != null) {
            Utils.setMobileNo(this, data.getPhone1());
        }

        if (data.getDateOfBirth() != null) {
            Utils.setDob(this, formatDobForServicesAndSdk(data.getDateOfBirth()));
        }
        if (data.getGender() != null) {
            Utils.setGender(this, data.getGender());
        }
        if (data.getProfilePicture() != null) {
            Utils.setUserImgUrl(this, data.getProfilePicture());
        }

        // The account type is compared case-insensitively, so "lite" and "LITE" both set the lite
        // wallet group.
        if (data.getCustomerAccountType() != null &&
                "LITE".equalsIgnoreCase(data.getCustomerAccountType().name)) {
            Utils.setWalletGroupType(this, "Pi Pay Lite");
        }

        if (data.getPhone1() != null) {
            SimfoniePinlessActions.with(this).pinlessQRDisable(Utils.getMobileNumberForSdk(data.getPhone1()));
        }

        // The currency falls back to "KHR" when the response has no currency or no ISO code.
        if (data.getCurrency() != null && data.getCurrency().getIsoCurrencyCode() != null) {
            Utils.setCurrency(this, data.getCurrency().getIsoCurrencyCode());
        } else {
            Utils.setCurrency(this, "KHR");
        }

        // Goes straight to landing when an FCM token is already stored; otherwise it fetches one
        // first, and getFcmToken lands in either case.
        String token = Utils.getFcmToken(this);
        if (token != null && !token.isEmpty()) {
            loadLanding();
        } else {
            getFcmToken();
        }
    }

    /**
     * Does nothing unless exactly four digits are entered. The customer id must parse as a long:
     * "12345" becomes 12345, while null or "abc" throws NumberFormatException and shows the
     * generic alert instead of calling the API.
     */
    private void callEmailOtpConfirmApi() {
        String otp = getOtp();
        if (otp.length() != 4) return;
        long id;
        try {
            id = Long.parseLong(customerId);
        } catch (NumberFormatException e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            return;
        }
        EmailRegisterOtpRequest request = new EmailRegisterOtpRequest(id, otp, deviceId, "Android");
        viewModel.emailLoginOtp(request);
    }

    /**
     * With a null or empty email the resend is skipped and nothing is shown to the user.
     */
    private void resendEmailOtp() {
        if (email != null && !email.isEmpty()) {
            viewModel.eMailRegistration(new EmailRegisterRequest(email, "Email"));
        }
    }

    private void setUi() {
        // Email mode shows the email in the description when one was passed; otherwise it shows
        // the mobile number.
        String displayId = (isEmailMode && email != null) ? email : mobileNumber;
        tvDesc.setText(getString(R.string.txt_des_reg_otp, displayId));
        // The handler receives the four boxes, the hidden field and this activity as its
        // CallBackEnd, so its call() submits through the same path as Next.
        editTextsHandler = new PinEventHandler(this, etPin1, etPin2, etPin3, etPin4,
                mPinHiddenEditText, null, false, this);

        addPinWatcher(etPin1);
        addPinWatcher(etPin2);
        addPinWatcher(etPin3);
        addPinWatcher(etPin4);
    }

    private void focusSoftKeyboard() {
        mPinHiddenEditText.requestFocus();
        // Showing the keyboard is delayed by 200 ms because, during onCreate, the window may not
        // yet accept a request for soft input.
        mPinHiddenEditText.postDelayed(() -> {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(mPinHiddenEditText, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    private void addPinWatcher(EditText pinField) {
        pinField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Resets the box's text colour on every change.
                pinField.setTextColor(ContextCompat.getColor(LoginOtpConfirmActivity.this, R.color.colorText1));
                // Posted so that it runs after the current edit has settled. Boxes at or beyond
                // the hidden field's length are emptied: with hidden text "12", boxes 3 and 4 are
                // cleared if they hold a digit. Then the highlight and the Next button state are
                // refreshed.
                etPin1.post(() -> {
                    int len = mPinHiddenEditText.getText().toString().length();
                    EditText[] pins = {etPin1, etPin2, etPin3, etPin4};
                    for (int i = 0; i < 4; i++) {
                        if (i >= len && !pins[i].getText().toString().isEmpty()) {
                            pins[i].setText("");
                        }
                    }
                    updatePinHighlight(getOtp().length());
                    checkFieldsForEmptyValues();
                });
            }
        });
    }

    /**
     * The active index is clamped to 3. With filledCount 2, boxes 1 and 2 get the focused
     * background, box 3 is active, focused and pulses to 1.08 scale and back over 160 ms, and box
     * 4 gets the default background. With filledCount 4, every box is focused and box 4 pulses.
     */
    private void updatePinHighlight(int filledCount) {
        EditText[] pins = {etPin1, etPin2, etPin3, etPin4};
        int activeIndex = Math.min(filledCount, 3);

        for (int i = 0; i < 4; i++) {
            boolean isFilled = i < filledCount;
            boolean isActive = (i == activeIndex);
            EditText pin = pins[i];

            // Cancels any running animation so that fast typing does not stack pulses on one box.
            pin.animate().cancel();

            if (isFilled || isActive) {
                pin.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_otp_pin_focused));
            } else {
                pin.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_otp_pin_default));
            }

            if (isActive) {
                pin.animate()
                        .scaleX(1.08f).scaleY(1.08f)
                        .setDuration(80)
                        .withEndAction(() ->
                                pin.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                        .start();
            } else {
                pin.animate().scaleX(1f).scaleY(1f).setDuration(80).start();
            }
        }
    }

    private void clearOtp() {
        etPin1.setText("");
        etPin2.setText("");
        etPin3.setText("");
        etPin4.setText("");
        mPinHiddenEditText.setText("");
        updatePinHighlight(0);
    }

    /**
     * Clears the entry and restarts the countdown. Keyboard focus is restored after 400 ms so the
     * field can take input again once the reset has run.
     */
    private void resetAfterResend() {
        clearOtp();
        countDown();
        mPinHiddenEditText.postDelayed(() -> {
            mPinHiddenEditText.requestFocus();
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(mPinHiddenEditText, InputMethodManager.SHOW_IMPLICIT);
        }, 400);
    }

    /**
     * Cancels any earlier timer so that two timers never write to the label. If OtpSessionManager
     * reports no time left, the resend link is shown at once.
     */
    private void countDown() {
        if (activeCountDown != null) {
            activeCountDown.cancel();
        }

        long remaining = OtpSessionManager.getRemainingMs(this, 60_000L);
        if (remaining <= 0) {
            showResendReady();
            return;
        }

        // Removes the clickable resend styling that showResendReady may have applied earlier,
        // turning the label back into plain countdown text.
        tvCounting.setBackground(null);
        tvCounting.setPadding(0, 0, 0, 0);
        tvCounting.setClickable(false);
        tvCounting.setFocusable(false);
        tvCounting.setOnClickListener(null);
        tvCounting.setTextColor(getResources().getColor(R.color.colorText1));
        tvResendText.setVisibility(View.VISIBLE);
        tvCounting.setVisibility(View.VISIBLE);

        // Ticks every 5 ms, and the seconds are truncated: 59,990 ms left shows "Resend in 59s".
        activeCountDown = new CountDownTimer(remaining, 5) {
            public void onTick(long millisUntilFinished) {
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                LoginOtpConfirmActivity.this.tvCounting.setText(
                        String.format(Locale.ENGLISH, "Resend in %ds", seconds));
            }

            public void onFinish() {
                showResendReady();
            }
        };
        activeCountDown.start();
    }

    /**
     * Turns the label into a clickable resend button. A tap plays a 160 ms colour pulse and a
     * shrink to 0.92 scale and back. Only when both scale steps have ended does it resend, through
     * the view model in email mode, or through the presenter if one exists.
     */
    private void showResendReady() {
        tvCounting.setText(getString(R.string.resend));
        tvCounting.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvCounting.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_resend_ripple));
        tvCounting.setPadding(24, 8, 24, 8);
        tvCounting.setClickable(true);
        tvCounting.setFocusable(true);
        tvCounting.setOnClickListener(v -> {
            ValueAnimator colorAnim = ValueAnimator.ofObject(
                    new ArgbEvaluator(),
                    Color.parseColor("#ED288A"),
                    Color.parseColor("#FFADD6"),
                    Color.parseColor("#ED288A")
            );
            colorAnim.setDuration(160);
            colorAnim.addUpdateListener(animation ->
                    tvCounting.setTextColor((int) animation.getAnimatedValue()));
            colorAnim.start();

            v.animate()
                    .scaleX(0.92f).scaleY(0.92f)
                    .setDuration(80)
                    .withEndAction(() -> v.animate()
                            .scaleX(1f).scaleY(1f)
                            .setDuration(80)
                            .withEndAction(() -> {
                                if (isEmailMode) {
                                    resendEmailOtp();
                                } else if (presenter != null) {
                                    presenter.resendOtp();
                                }
                            })
                            .start())
                    .start();
        });
    }

    /**
     * Reads the last location at once if coarse permission is already granted; otherwise it asks
     * for permission, and onRequestPermissionsResult reads the location only after a grant.
     */
    private void checkLocationPermission() {
        if (checkingPermissionIsEnabledOrNot()) {
            getLastKnownLocation();
        } else {
            requestMultiplePermission();
        }
    }

    public boolean checkingPermissionIsEnabledOrNot() {
        return ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMultiplePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 30);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 30 matches the one passed in requestMultiplePermission; a denial or an
        // empty result array leaves lat and lon unchanged.
        if (requestCode == 30 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLastKnownLocation();
        }
    }

    /**
     * Only a non-null last location updates the coordinates.
     */
    private void getLastKnownLocation() {
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, location -> {
                    if (location != null) {
                        lat = location.getLatitude();
                        lon = location.getLongitude();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 311 with RESULT_OK and an "ac_close" extra, matched
        // case-insensitively, passes a close result back to the caller and finishes; any other
        // result is ignored.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK) {
            if (data != null && "ac_close".equalsIgnoreCase(data.getStringExtra("ac_st_name"))) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.buttonNext)
    public void onNextClick() {
        // Email mode validates and submits locally, while the other mode leaves validation and the
        // request to the presenter.
        if (isEmailMode) {
            callEmailOtpConfirmApi();
        } else {
            presenter.confirmOtp();
        }
    }

    @OnClick(R.id.img_btn_nav_menu)
    public void onBackClick() {
        // Returns "ac_hold" with RESULT_OK, so the caller can tell a back press apart from the
        // "ac_close" set after login.
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_hold");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void switchNextScreen(Object customer) {
        // Works from the customer field set by handleOtpConfirmResponse, not from its argument;
        // without it no profile is stored.
        if (this.customer == null) {
            showAlert(getString(R.string.alert), getString(R.string.error_customer));
            return;
        }

        showLoading();

        // Unlike the email path, these values are written whatever they are, null included. The
        // mobile number comes from the intent extra, not from the response.
        Utils.setCusId(this, this.customer.getCustomerId());
        Utils.setCusFirstName(this, this.customer.getFirstName());
        Utils.setCusLastName(this, this.customer.getLastName());
        AccessTokenProvider.set(auth);
        Utils.setContactNumber(this, this.customer.getPhone2());
        Utils.setMobileNo(this, this.mobileNumber);
        Utils.setDob(this, formatDobForServicesAndSdk(this.customer.getDateOfBirth()));
        Utils.setGender(this, this.customer.getGender());
        Utils.setUserImgUrl(this, Utils.getUserImage(this.customer));
        CustomerAccountType type = this.customer.getCustomerAccountType();
        if (type != null && "LITE".equalsIgnoreCase(type.name)) {
            Utils.setWalletGroupType(this, "Pi Pay Lite");
        }
        SimfoniePinlessActions.with(this).pinlessQRDisable(Utils.getMobileNumberForSdk(this.customer.getPhone1()));
        Currency currency = this.customer.getCurrency();
        // Falls back to "KHR" when the customer has no currency object.
        Utils.setCurrency(this, currency != null ? currency.isoCurrencyCode : "KHR");
        String token = Utils.getFcmToken(this);
        if (token != null && !token.isEmpty()) {
            loadLanding();
        } else {
            getFcmToken();
        }
    }

    @Override
    public String getToken() {
        return Utils.getBasicToken(this);
    }

    @Override
    public String getOtp() {
        // Missing digits shorten the result: boxes "1", "2", "" and "4" give "124", whose length
        // of 3 keeps Next disabled and stops the email submit.
        return etPin1.getText().toString().trim()
                + etPin2.getText().toString().trim()
                + etPin3.getText().toString().trim()
                + etPin4.getText().toString().trim();
    }

    @Override
    public String getUid() {
        return Utils.getDeviceUUID(this);
    }

    @Override
    public void handleOtpConfirmResponse(CustomerLoginResponse resp, String auth) {
        // The response fields are read inside the try, so a null response or null nested response
        // ends in the generic alert rather than a crash.
        hideLoading();
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;

            // Success stores the customer and auth before switchNextScreen, which depends on both.
            if ("success".equalsIgnoreCase(status)) {
                this.customer = resp.response.customer;
                this.auth = auth;
                switchNextScreen(this.customer);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else if (ServiceErrorCode.OTP_CONF_LOGIN_INVALID_PIN.equalsIgnoreCase(code)) {
                clearOtp();
                showAlert(getString(R.string.alert), msg);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleOtpResendResponse(LoginOtpSendResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String msg = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // A successful resend saves a 60,000 ms session keyed by the mobile number, which
                // countDown then reads as the remaining time.
                OtpSessionManager.save(this, mobileNumber, 60_000L);
                resetAfterResend();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), msg);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Fires after each change to the hidden field so the Next button state follows the entered
     * digits.
     */
    @OnTextChanged(value = R.id.pin_hidden_edit_text,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence text) {
        checkFieldsForEmptyValues();
    }

    void checkFieldsForEmptyValues() {
        // Next is enabled only when exactly four digits are present across the boxes.
        if (getOtp().length() != 4) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }

    /**
     * "1990-05-21 10:00:00" becomes "1990-05-21". Null or unparsable input throws inside the try,
     * and "2000-01-01" is returned instead.
     */
    private String formatDobForServicesAndSdk(String dateOfBirth) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
            Date date = inputFormat.parse(dateOfBirth);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return "2000-01-01";
        }
    }

    private void loadLanding() {
        // Clears the OTP session so that a later visit starts without a leftover countdown.
        OtpSessionManager.clear(this);
        hideLoading();

        // Failures of the pinless disable call are swallowed so that they cannot block navigation
        // to home.
        try {
            String mobileNo = Utils.getMobileNumberForSdk(Utils.getMobileNo(this));
            SimfoniePinlessActions.with(this).pinlessQRDisable(mobileNo);
        } catch (Exception ignore) {}

        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        // Sets the "ac_close" result before finishing, so any caller waiting for a result sees
        // login as completed.
        setResult(Activity.RESULT_OK, intent);
        Utils.setIsJoyRideNotShowed(this, true);
        SecurePref.INSTANCE.setFirstLogin(this,true);
        Intent homeIntent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so back from home
        // cannot return to the login screens.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeIntent.putExtra("int_is_new_login", true);
        startActivity(homeIntent);
        finish();
    }

    private void getFcmToken() {
        // Goes to landing whether or not the fetch succeeds; a token is stored only when the task
        // succeeded and returned one.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            String token = null;
            if (task.isSuccessful())
                token = task.getResult().getToken();
            if (token != null) Utils.setFcmToken(this, token);
            loadLanding();
        });
    }

    // ── PinEventHandler.CallBackEnd ──────────────────────────────────────────
    @Override
    public void call() {
        // Called by PinEventHandler and submits through the same path as the Next button.
        if (isEmailMode) {
            callEmailOtpConfirmApi();
        } else {
            presenter.confirmOtp();
        }
    }

    // ── AutofillOTPActivity ───────────────────────────────────────────────────
    @Override
    public void onReceivedOTPHint(String message) {
        try {
            // Runs only after onCreate has created both the presenter and the pin handler. The
            // handler's listener is disabled while the hidden field is emptied and refilled, then
            // enabled again, and all four boxes are shown as filled.
            if (presenter != null && editTextsHandler != null) {
                editTextsHandler.setDisabledListener(true);
                mPinHiddenEditText.setText("");
                mPinHiddenEditText.setText(message);
                editTextsHandler.setDisabledListener(false);
                updatePinHighlight(4);
                // In email mode the code is read back through getOtp from the boxes, while the
                // presenter is given the received message directly.
                if (isEmailMode) {
                    callEmailOtpConfirmApi();
                } else {
                    presenter.confirmOtp(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() { return this; }

    @Override
    public String getMSISDN() { return mobileNumber; }

    @Override
    public String getLocale() { return locale; }

    /**
     * Tells the presenter that this login uses an OTP.
     */
    @Override
    public String getLoginType() { return "OTP"; }

    /**
     * Reports no customer id to the presenter; only the email path uses the customerId field, and
     * it does so directly.
     */
    @Override
    public String getCustomerId() { return null; }

    @Override
    public String getTouchId() { return null; }

    /**
     * Always asks the server to keep the user logged in.
     */
    @Override
    public String getKeepMeLogged() { return "true"; }

    @Override
    public String getDeviceType() { return "Android"; }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int getLayoutResourceId() { return R.layout.activity_register_step2; }

    /**
     * No field errors are shown on this screen, so this is left empty.
     */
    @Override
    public void removeErrors() {}

    /**
     * Payable lists are not used on this screen, so the callback does nothing.
     */
    @Override
    public void handlePayableListResponse(PayableListResponse resp) {}
}
