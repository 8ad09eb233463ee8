/*
 * Collects the customer's first and last name during registration and hands them to a
 * RegisterNameAddPresenter, which is given this activity as its view. The customer arrives as JSON
 * in the "int_customer_obj" extra, is parsed into the customer field and prefills both name
 * fields. When handleKycResponse reports success it copies the returned name, gender and date of
 * birth into that same object, then starts the gender and date-of-birth step with request code
 * 311. A result carrying "ac_close" from that step, or a session timeout here, ends this screen
 * with the same result, so each earlier step can close in turn.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.ConfirmKycResponse;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.RegisterNameAddPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;
import com.lorsatra.app.android.view.RegisterNameAddView;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

public final class RegisterNameAddActivity extends BaseActivity implements RegisterNameAddView {

  @BindView(R.id.img_btn_nav_menu) ImageButton imgBtnNavBack;
  @BindView(R.id.tv_nav_header1) TextView tvNavHeader1;
  @BindView(R.id.img_btn_nav_notification) ImageButton imgBtnNavClose;
  @BindView(R.id.textInputLayoutFirstName) TextInputLayout txtInpLayFirstName;
  @BindView(R.id.et_first_name) TextInputEditText etFirstName;
  @BindView(R.id.textInputLayoutLastName) TextInputLayout txtInpLayLastName;
  @BindView(R.id.et_last_name) TextInputEditText etLastName;
  @BindView(R.id.buttonNext) Button btnNxt;

  private RegisterNameAddPresenter presenter;
  private Gson gson;
  /**
   * Raw JSON from the launching intent; customer is the parsed object that later steps receive,
   * re-serialized, after handleKycResponse updates it.
   */
  private String cusStr;
  private Customer customer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUi();
    gson = GsonProvider.getShared();
    cusStr = getIntent().getStringExtra("int_customer_obj");
    // Gson returns null for a null string, so without the extra customer stays null and setCusInfo
    // leaves the fields empty.
    customer = gson.fromJson(cusStr, Customer.class);
    presenter = new RegisterNameAddPresenter(this);
    setCusInfo();
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.activity_register_step3;
  }

  private void setUi() {
    tvNavHeader1.setText(getString(R.string.navbar_register));
    imgBtnNavClose.setVisibility(View.VISIBLE);
    imgBtnNavBack.setVisibility(View.GONE);

    etFirstName.setFilters(new InputFilter[]{filter});
    etLastName.setFilters(new InputFilter[]{filter});

    etFirstName.setFilters(new InputFilter[]{filterSpcialChars});
    etLastName.setFilters(new InputFilter[]{filterSpcialChars});
  }

  /**
   * Prefills only when both names are non-null; a customer with just one name gets neither.
   * Setting the text fires the bound text watchers, so the Next button state is recomputed.
   */
  private void setCusInfo() {
    if (cusStr != null) {
      final Customer cus = gson.fromJson(cusStr, Customer.class);
      if (cus != null) {
        customer = cus;
        final String firstName = customer.getFirstName();
        final String lastName = customer.getLastName();
        if (firstName != null && lastName != null) {
          etFirstName.setText(firstName);
          etLastName.setText(lastName);
        }
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 311 is the one switchNextScreen uses. "ac_close" is passed back up unchanged so
    // the caller closes as well, while "ac_close_this" keeps this screen open.
    if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
      String closeString = data.getStringExtra("ac_st_name");
      if ("ac_close".equalsIgnoreCase(closeString)) {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
      } else if ("ac_close_this".equalsIgnoreCase(closeString)) {
        // Nothing to do
      }
    }
  }

  /**
   * The close button leaves registration for the welcome screen, and Next leaves validation and
   * submission to the presenter.
   */
  @OnClick({R.id.buttonNext, R.id.img_btn_nav_notification})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_btn_nav_notification:
        loadWelcome();
        break;
      case R.id.buttonNext:
        presenter.addName();
        break;
    }
  }

  @Override
  public String getFirstName() {
    // Trimmed, so a name made only of spaces reads as empty both here and in
    // checkFieldsForEmptyValues.
    return etFirstName.getText().toString().trim();
  }

  @Override
  public String getLastName() {
    return etLastName.getText().toString().trim();
  }

  @Override
  public void firstNameError(int error_first_name) {
    txtInpLayFirstName.setErrorEnabled(true);
    // Focus moves to the field with the error, so when both fail, whichever call runs last keeps
    // the focus.
    txtInpLayFirstName.requestFocus();
    txtInpLayFirstName.setError(getString(error_first_name));
  }

  @Override
  public void lastNameError(int error_last_name) {
    txtInpLayLastName.setErrorEnabled(true);
    txtInpLayLastName.requestFocus();
    txtInpLayLastName.setError(getString(error_last_name));
  }

  @Override
  public String getUid() {
    return customer.getAppDeviceId();
  }

  @Override
  public String getGoogleFcmToken() {
    return Utils.getFcmToken(this);
  }

  /**
   * A null inner response hides the loader and returns with no alert. Any exception, such as a
   * null resp, ends in the generic unknown-error alert.
   */
  @Override
  public void handleKycResponse(ConfirmKycResponse resp) {
    hideLoading();
    try {
      final ConfirmKycResponse.Response inner = resp.getRequestInner();
      if (inner == null) return;
      final String status = inner.status;
      final String message = inner.message;
      final String code = inner.code;

      if ("success".equalsIgnoreCase(status)) {
        // Success without a customer is treated as an unknown error rather than advancing.
        if (inner.getCustomer() != null) {
          final Customer customer = inner.getCustomer();
          // Only these four fields are overwritten, so values such as the app token and device id
          // stay as they came in.
          this.customer.setFirstName(customer.getFirstName());
          this.customer.setLastName(customer.getLastName());
          this.customer.setGender(customer.getGender());
          this.customer.setDateOfBirth(customer.getDateOfBirth());
          switchNextScreen(null);
        } else {
          showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
      } else if ("failure".equalsIgnoreCase(status)) {
        // A session timeout gets its own dialog that can close the whole registration, while other
        // failures show the server's message.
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
  public String getLocal() {
    return customer.getAppLocale();
  }

  @OnTextChanged(R.id.et_first_name)
  public void changedTextOnFirstName() {
    // Runs on every keystroke, so an error shown after Next disappears as soon as the user edits
    // the field.
    txtInpLayFirstName.setError(null);
    txtInpLayFirstName.setErrorEnabled(false);
  }

  @OnTextChanged(R.id.et_last_name)
  public void changedTextOnEditPhone() {
    txtInpLayLastName.setError(null);
    txtInpLayLastName.setErrorEnabled(false);
  }

  @Override
  public void switchNextScreen(Object object) {
    final Intent mainIntent = new Intent(RegisterNameAddActivity.this, RegisterGenderDobActivity.class);
    // Uses the same extra key this screen reads in onCreate, carrying the updated customer
    // forward.
    mainIntent.putExtra("int_customer_obj", GsonProvider.getShared().toJson(customer));
    startActivityForResult(mainIntent, 311);
  }

  @Override
  public String getCustomerId() {
    return customer.getCustomerId();
  }

  @Override
  public void handlePayableListResponse(PayableListResponse resp) {
  }

  @Override
  public String getToken() {
    return customer.getAppToken();
  }

  @Override
  public void removeErrors() {
    txtInpLayFirstName.setError(null);
    txtInpLayFirstName.setErrorEnabled(false);
    txtInpLayLastName.setError(null);
    txtInpLayLastName.setErrorEnabled(false);
  }

  @Override
  public void clearErrors() {
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public String getOsTypeName() {
    return "Android";
  }

  @Override
  public void onBackPressed() {
    // Back does not return to the previous step; it always goes to the welcome screen.
    loadWelcome();
  }

  private void loadWelcome() {
    // Finishes without setting a result, unlike closeRegistration.
    Intent intent = new Intent(RegisterNameAddActivity.this, WelcomeActivity.class);
    startActivity(intent);
    finish();
  }

  @OnTextChanged(value = R.id.et_first_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void etTextChange(CharSequence charSequence) {
    checkFieldsForEmptyValues();
  }

  @OnTextChanged(value = R.id.et_last_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void etTextChange2(CharSequence charSequence) {
    checkFieldsForEmptyValues();
  }

  // enable the next button only when both names are entered
  void checkFieldsForEmptyValues() {
    // For example, "Ann" and "  " give "Ann" and "", so the button is disabled until the last name
    // has a non-space character.
    final String firstName = getFirstName();
    final String lastName = getLastName();
    if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
      ButtonStyle.buttonEnable(btnNxt, this);
    } else {
      ButtonStyle.buttonDisable(btnNxt, this);
    }
  }

  // rejects an insertion whose text appears within the blocked character set
  private final InputFilter filter = (source, start, end, dest, dstart, dend) -> {
    if (source != null) {
      String blockCharacterSet = "(!@#$%^&*(){}[]:;\"<>,.?/)1234567890";
      if (blockCharacterSet.contains(source + "")) {
        return "";
      }
    }
    return null;
  };

  // drops disallowed characters, keeping spans of the accepted text
  private final InputFilter filterSpcialChars = new InputFilter() {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Accepted characters are collected in order, so "Ann3" becomes "Ann" and the digit is
      // dropped rather than the whole insertion refused.
      StringBuilder builder = new StringBuilder(end - start);
      boolean allCharactersAllowed = true;
      for (int i = start; i < end; i++) {
        char c = source.charAt(i);
        if (isCharAllowed(c))
          builder.append(c);
        else
          allCharactersAllowed = false;
      }
      // Returning null tells the framework to keep the source text unchanged, avoiding a copy when
      // nothing was removed.
      if (allCharactersAllowed) {
        return null;
      } else if (source instanceof Spanned) {
        // When the input carried spans (for example, styling), they are copied onto the filtered
        // text so they are not lost.
        SpannableString ss = new SpannableString(builder);
        TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, ss, 0);
        return ss;
      } else {
        return builder;
      }
    }

    // letters, spaces and identifier characters, but no digits
    private boolean isCharAllowed(char c) {
      // ASCII digits are excluded explicitly because isUnicodeIdentifierPart would accept them. As
      // a result 'A', ' ' and '_' pass, while '-', '.' and '@' do not.
      if (c != '0' && c != '1' && c != '2' && c != '3'
          && c != '4' && c != '5' && c != '6' && c != '7'
          && c != '8' && c != '9'
          && (Character.isLetter(c) || Character.isSpaceChar(c) || Character.isUnicodeIdentifierPart(c))) {
        return true;
      } else {
        return false;
      }
    }
  };

  private void showSessionTimeOutError() {
    CustomConfirmationDialog.showAlert(this,
        getString(R.string.str_reg_session_time_head),
        getString(R.string.str_reg_session_time_msg),
        null,
        null,
        false,
        false, (which, flag) -> {
          // Only a which value of 0 from the dialog closes registration; any other value leaves
          // the screen as it is.
          if (which == 0) {
            closeRegistration();
          }
        });
  }

  private void closeRegistration() {
    // Sends the same "ac_close" result that onActivityResult passes back, so the screen that
    // started this one unwinds too.
    Intent intent = new Intent();
    intent.putExtra("ac_st_name", "ac_close");
    setResult(RESULT_OK, intent);
    finish();
  }
}
