/*
 * Registration step that collects gender and date of birth for a customer who arrives as JSON.
 * Gender comes from male and female buttons and the birth date from a date picker, and validation
 * is handed to a presenter. The activity serves as the presenter's view: its getters expose the
 * customer's stored fields along with the on-screen gender and birth date, and
 * handleUpdateProfileResponse receives the update result. On success the returned fields are
 * copied onto the customer, which is serialized again and passed to the confirm-info screen under
 * request code 311. Close statuses that come back from that screen are relayed to this activity's
 * own caller before it finishes.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.ConfirmKycResponse;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.common.DateBean;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.Enum.GenderType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.RegisterGenderDobPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.RegisterGenderDobView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

public final class RegisterGenderDobActivity extends BaseActivity implements RegisterGenderDobView {

    public static final String TAG = RegisterGenderDobActivity.class.getSimpleName();
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgBtnNavBack;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgBtnNavClose;
    @BindView(R.id.textInputDOB)
    TextInputLayout txtInpLayDob;
    @BindView(R.id.et_dob)
    TextInputEditText etDob;
    @BindView(R.id.btn_male)
    Button btnMale;
    @BindView(R.id.btn_female)
    Button btnFemale;
    @BindView(R.id.buttonNext)
    Button btnNxt;
    /**
     * These three fields seed the date picker. They use Calendar numbering, so month is
     * zero-based. They are refreshed from the field's text or from the last pick, so reopening the
     * picker lands on the current value.
     */
    private int year = 2000;
    private int month = 0;
    private int date = 1;
    /**
     * Enum name of the chosen gender, or empty while none is chosen; Next stays disabled while
     * this is empty.
     */
    private String gender = "";
    /**
     * Builds the display text in dd-MMM-yyyy with US month abbreviations, the same pattern that
     * formatDobFromEtDisplayToService parses back.
     */
    private SimpleDateFormat dateFormatter;
    public static final String DATE_FORMAT = "dd-MMM-yyyy";
    private String dateFinal;
    private Customer customer;
    private Gson gson;
    private RegisterGenderDobPresenter presenter;
    /**
     * Holds the customer JSON as received. switchNextScreen replaces it with the re-serialized
     * customer, and it is handed back to the caller on an ac_close_this result.
     */
    private String cusStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        gson = GsonProvider.getShared();
        // setUi must run before setCusInfo, because its selectNon clears both gender buttons;
        // setCusInfo then selects the stored gender on top of that.
        setUi();
        cusStr = getIntent().getStringExtra("int_customer_obj");
        // Gson returns null for a null string, so a missing extra leaves customer null and
        // setCusInfo does nothing.
        customer = gson.fromJson(cusStr, Customer.class);
        presenter = new RegisterGenderDobPresenter(this);
        setCusInfo();
    }
    /**
     * Prefills only when both gender and birth date are present. Gender is matched
     * case-insensitively against the enum names; any other value leaves both buttons unselected
     * while the birth date is still shown.
     */
    private void setCusInfo() {
        if ( customer != null  ) {
            String gender = customer.getGender();
            String dob = customer.getDateOfBirth();

            if (gender != null && dob != null) {
                if (GenderType.Male.name().equalsIgnoreCase(gender)) {
                    selectMale();
                } else if (GenderType.Female.name().equalsIgnoreCase(gender)) {
                    selectFemale();
                }
                etDob.setText(formatDobFromServiceToEtDisplay());
            }
        }
    }

    private void setUi() {
        tvNavHeader1.setText(getString(R.string.navbar_register));
        selectNon();
        // Both listeners reseed year, month and date from non-blank text before opening the
        // picker, so it starts at the shown date; blank text keeps the last seed.
        etDob.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                String dob = etDob.getText().toString();
                if (dob.trim().length() > 0) {
                    DateBean dateBean = Utils.trimDate(dob, true);
                    year = dateBean.getYear();
                    month = dateBean.getMonth();
                    date = dateBean.getDate();
                }
                openDatePicker();
            }
        });

        // Same seeding for taps that do not change focus.
        etDob.setOnClickListener(v -> {
            String dob = etDob.getText().toString();
            if (dob.trim().length() > 0) {
                DateBean dateBean = Utils.trimDate(dob, true);
                year = dateBean.getYear();
                month = dateBean.getMonth();
                date = dateBean.getDate();
            }
            openDatePicker();
        });
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void removeErrors() {
        // Clearing the text alone would keep the error area enabled; disabling it removes it from
        // the layout.
        txtInpLayDob.setError(null);
        txtInpLayDob.setErrorEnabled(false);
    }

    @Override
    public String getDob() {
        // Trimmed text; getDobReadable returns the same value.
        return etDob.getText().toString().trim();
    }

    @Override
    public void setDobError(int errorMessage) {
        txtInpLayDob.setError(getString(errorMessage));
    }

    /**
     * Clicks arrive through the binding's debounced listeners. imgBtnNavClose is not in this id
     * list and gets no handling.
     */
    @OnClick({R.id.buttonNext, R.id.btn_male, R.id.btn_female, R.id.img_btn_nav_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                finish();
                break;

            case R.id.buttonNext:

                // Next does no more than this; hideSoftKeyboard then asks the presenter to
                // validate.
                hideSoftKeyboard(etDob);
                break;

            case R.id.btn_male:
                selectMale();
                break;

            case R.id.btn_female:
                selectFemale();
                break;
        }
    }

    private void hideSoftKeyboard(EditText editText) {
        // A null field returns before validation, so nothing is validated in that case.
        if (editText == null) {
            return;
        }
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(editText.getWindowToken(),
                0);

        // Validation runs only after the keyboard has been hidden.
        presenter.validateGenderDob();
    }

    @Override
    public void switchNextScreen(Object o) {
        // Re-serializes so the next screen sees the fields copied in handleUpdateProfileResponse;
        // 311 is the code matched in onActivityResult.
        cusStr = gson.toJson(customer);
        Intent intent = new Intent(this, RegisterConfirmPersonalInfoActivity.class);
        intent.putExtra("int_customer_obj", cusStr);
        startActivityForResult(intent, 311);
    }

    /**
     * The system back action is ignored; the nav button bound to img_btn_nav_menu finishes the
     * screen instead.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public String getCustomerId() {
        // The customer getters read the object parsed in onCreate.
        return customer.getCustomerId();
    }

    @Override
    public String getToken() {
        return customer.getAppToken();
    }

    @Override
    public String getFName() {
        return customer.getFirstName();
    }

    @Override
    public String getLName() {
        return customer.getLastName();
    }

    @Override
    public String getGender() {
        // Returns the on-screen selection, not the customer's stored gender.
        return gender;
    }

    @Override
    public String getMobile() {
        return customer.getPhone1();
    }

    @Override
    public String getDobReadable() {
        return etDob.getText().toString().trim();
    }

    @Override
    public void handleUpdateProfileResponse(ConfirmKycResponse resp) {
        // Loading is hidden first, so the later hideLoading calls in each branch repeat it.
        hideLoading();
        try {
            ConfirmKycResponse.Response response = resp.getRequestInner();
            // A null inner response ends handling with no alert, while a null resp throws and
            // reaches the catch, which shows the generic alert.
            if (response == null) return;
            final String status = response.status;
            final String message = response.message;
            final String code = response.code;

            if ("success".equalsIgnoreCase(status)) {
                if (response.getCustomer() != null){
                    // Only birth date, gender, referral code and language are copied; id, token,
                    // names and phone stay as received.
                    Customer updatedCustomer = response.getCustomer();
                    customer.setDateOfBirth(updatedCustomer.getDateOfBirth());
                    customer.setGender(updatedCustomer.getGender());
                    customer.setReferralCode(updatedCustomer.getReferralCode());
                    customer.setLanguage(updatedCustomer.getLanguage());

                    switchNextScreen(null);
                }else{
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }
            } else if ("failure".equalsIgnoreCase(status)) {
                // A session timeout gets a dialog that can close the whole registration; other
                // failures show the service's own message.
                if (ServiceErrorCode.REG_SESSION_TIME_OUT.equalsIgnoreCase(code)) {
                    hideLoading();
                    showSessionTimeOutError();
                } else {
                    hideLoading();
                    showAlert(getString(R.string.alert), message);
                }
            } else {
                hideLoading();
                showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            }
        } catch (Exception e) {
            hideLoading();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String formatDobFromEtDisplayToService() {
        try {
            // Example: with monthOfYear 2 the field shows Mar, which becomes 03 in yyyy-MM-dd.
            // Text that does not parse, including blank text, yields null.
            Date date = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(getDob());
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        } catch (Exception pe) {
            return null;
        }
    }

    /**
     * Converts the customer's date of birth from the service format to the display format.
     */
    public String formatDobFromServiceToEtDisplay() {
        // Any parse failure, including a null birth date, returns an empty string instead of
        // throwing, so the field is left blank.
        try {
            // The input pattern is taken from LoginOtpConfirmActivity, so the accepted service
            // format follows that constant.
            Date date = new SimpleDateFormat(LoginOtpConfirmActivity.DATE_FORMAT, Locale.ENGLISH).parse(customer.getDateOfBirth());
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date);
        } catch (Exception pe) {
            return "";
        }
    }

    private void showSessionTimeOutError() {
        CustomConfirmationDialog.showAlert(RegisterGenderDobActivity.this, getString(R.string.str_reg_session_time_head),
                getString(R.string.str_reg_session_time_msg), null, null, false, false, (code, close) -> {
                    // Only callback code 0 closes the registration; other codes do nothing here.
                    if (code == 0) {
                        closeRegistration();
                    }
                });
    }

    private void closeRegistration() {
        Intent intent = new Intent();
        // Sends the same ac_close status that onActivityResult relays upward when the next screen
        // returns it.
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_step4;
    }

    private void selectMale() {
        ButtonStyle.buttonSelectWithSelection(btnMale, this, null, null);
        ButtonStyle.buttonNotSelectWithSelection(btnFemale, this, null, null);
        // Stores the enum name, which setCusInfo later compares case-insensitively.
        gender = GenderType.Male.name();
        checkFieldsForEmptyValues();
    }

    private void selectFemale() {
        ButtonStyle.buttonSelectWithSelection(btnFemale, this, null, null);
        ButtonStyle.buttonNotSelectWithSelection(btnMale, this, null, null);
        gender = GenderType.Female.name();
        checkFieldsForEmptyValues();
    }

    private void selectNon() {
        ButtonStyle.buttonNotSelectWithSelection(btnMale, this, null, null);
        ButtonStyle.buttonNotSelectWithSelection(btnFemale, this, null, null);
        // Does not recheck Next; it runs only from setUi, before any value is set.
        gender = "";
    }

    @OnTextChanged(value = R.id.et_dob, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence text) {
        // Runs after every change to the birth-date text, including setText from the picker and
        // from setCusInfo.
        checkFieldsForEmptyValues();
    }

    void checkFieldsForEmptyValues() {
        // Example: with Female chosen and a blank birth date, Next stays disabled; picking a date
        // then enables it.
        if (!TextUtils.isEmpty(getDob()) && !TextUtils.isEmpty(gender)) {
            ButtonStyle.buttonEnable(btnNxt, this);
        } else {
            ButtonStyle.buttonDisable(btnNxt, this);
        }
    }

    void openDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The dialog is built at today's date, and the updateDate call after show moves it to the
        // stored seed.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, selectedYear, monthOfYear, dayOfMonth) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(selectedYear, monthOfYear, dayOfMonth);
            year = selectedYear;
            month = monthOfYear;
            date = dayOfMonth;
            // Setting the text fires etTextChange, which re-evaluates Next.
            dateFinal = dateFormatter.format(newDate.getTime());
            etDob.setText(dateFinal);
            removeErrors();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        Calendar maxDateCalendar = Calendar.getInstance();
        // The latest pickable date is ten years before today.
        maxDateCalendar.add(Calendar.YEAR, -10);
        Date newDate = maxDateCalendar.getTime();
        datePickerDialog.getDatePicker().setMaxDate(newDate.getTime());
        datePickerDialog.show();
        datePickerDialog.updateDate(year, month, date);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request 311 with RESULT_OK and data. ac_close is passed on unchanged.
        // ac_close_this also asks the caller to load ac_reg_name with the customer JSON. Any other
        // status leaves this screen open.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String statusName = data.getStringExtra("ac_st_name");
            if ("ac_close".equalsIgnoreCase(statusName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                setResult(RESULT_OK, intent);
                finish();
            } else if ("ac_close_this".equalsIgnoreCase(statusName)){
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close_this");
                intent.putExtra("ac_load_activity", "ac_reg_name");
                intent.putExtra("int_customer_obj", cusStr);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
