/*
 * Read-only confirmation screen for the customer passed as JSON under "int_customer_obj", showing
 * phone, full name, gender with its icon, date of birth and referral code, all disabled. Yes
 * starts RegisterCompleteActivity with the same JSON under request 311. No returns the JSON
 * together with "ac_close_this" and "ac_load_activity"="ac_reg_name" so the caller can reopen the
 * name step. An "ac_close" result from the next screen is passed upward and this screen finishes,
 * while the back button is ignored.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.common.Enum.GenderType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RegisterConfirmPersonalInfoActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.img_btn_nav_menu) ImageButton imgBtnNavBack;
  @BindView(R.id.tv_nav_header1) TextView tvNavHeader1;
  @BindView(R.id.img_btn_nav_notification) ImageButton imgBtnNavClose;

  @BindView(R.id.txt_input_et_phone) TextInputEditText etPhone;
  @BindView(R.id.txt_input_et_code) TextInputEditText etCode;
  @BindView(R.id.txt_input_code) TextInputLayout ltCode;
  @BindView(R.id.txt_input_et_gender) TextInputEditText etGender;
  @BindView(R.id.txt_input_et_name) TextInputEditText etName;
  @BindView(R.id.txt_input_et_dob) TextInputEditText etDob;

  @BindView(R.id.buttonNext) Button btnYes;
  @BindView(R.id.buttonCancel) Button btnNo;

  private Gson gson;
  private Customer customer;
  private String cusStr;
  private Drawable drawMaleSelect;
  private Drawable drawFemaleSelect;

  @Override protected int getLayoutResourceId() {
    return R.layout.activity_register_step6;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gson = GsonProvider.getShared();
    cusStr = getIntent().getStringExtra("int_customer_obj");
    // The customer must be parsed here, before any field is filled from it below.
    customer = gson.fromJson(cusStr, Customer.class);
    tvNavHeader1.setText(getString(R.string.navbar_register));
    imgBtnNavClose.setVisibility(View.INVISIBLE);
    imgBtnNavBack.setOnClickListener(this);
    btnYes.setOnClickListener(this);
    btnNo.setOnClickListener(this);
    etPhone.setText(Utils.getFormattedNumberForDisplay(customer.getPhone1()));
    String name = customer.getFirstName() + " " + customer.getLastName();
    etName.setText(name);
    String gender =null;
    // Any gender other than a case-insensitive Male, null included, shows the second gender string
    // and, further down, the female icon.
    if(GenderType.Male.name().equalsIgnoreCase(customer.getGender())){
      gender=getString(R.string.txt_gender_1);
    }else{
      gender=getString(R.string.txt_gender_2);
    }
    etGender.setText(gender);
    etDob.setText(formatDobFromServiceToEtDisplay());
    // An empty or null referral code hides the whole input layout rather than showing an empty
    // field.
    if (TextUtils.isEmpty(customer.getReferralCode())) {
      ltCode.setVisibility(View.GONE);
    } else {
      etCode.setText(customer.getReferralCode());
    }
    // Every field is disabled and made non-clickable, so values cannot be edited here; changes go
    // back through the No button.
    etPhone.setEnabled(false);
    etPhone.setClickable(false);
    etName.setEnabled(false);
    etName.setClickable(false);
    etGender.setEnabled(false);
    etGender.setClickable(false);
    etDob.setEnabled(false);
    etDob.setClickable(false);
    etCode.setEnabled(false);
    etCode.setClickable(false);
    drawMaleSelect=ContextCompat.getDrawable(
        this, R.drawable.ic_gender_male_enable_l);
    drawFemaleSelect=ContextCompat.getDrawable(
        this, R.drawable.ic_gender_female_enable_l);
    if(GenderType.Male.name().equalsIgnoreCase(customer.getGender())) {
      etGender.setCompoundDrawablesWithIntrinsicBounds(drawMaleSelect,
          null, null, null);
    }else{
      etGender.setCompoundDrawablesWithIntrinsicBounds(drawFemaleSelect,
          null, null, null);
    }
    }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_btn_nav_menu:
        finish();
        break;
      case R.id.buttonNext:
        switchNextScreen();
        break;
      case R.id.buttonCancel:
        changeRegistration();
        break;
    }
  }

  /**
   * Passes on the original JSON string rather than re-serializing the customer, so the next screen
   * parses exactly what this one received.
   */
  public void switchNextScreen() {
    Intent intent =  new Intent(this , RegisterCompleteActivity.class);
    intent.putExtra("int_customer_obj", cusStr);
    startActivityForResult(intent, 311);
  }

  /**
   * The caller acts on the "ac_close_this" status and "ac_reg_name" target; the JSON is returned
   * so the earlier step can be refilled.
   */
  public void changeRegistration() {
    Intent intent = new Intent();
    intent.putExtra("ac_st_name","ac_close_this");
    intent.putExtra("ac_load_activity","ac_reg_name");
    intent.putExtra("int_customer_obj", cusStr);
    setResult(AppCompatActivity.RESULT_OK, intent);
    finish();
  }

  /**
   * Only an "ac_close" status from request 311 closes this screen, passing "ac_close" to its own
   * caller; any other result leaves it open for another try.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
     if (requestCode == 311
        && resultCode == Activity.RESULT_OK) {
      if(data!=null){
        String statusName= data.getStringExtra("ac_st_name");
        if("ac_close".equalsIgnoreCase(statusName)){
          Intent intent = new Intent();
          intent.putExtra("ac_st_name","ac_close");
          setResult(AppCompatActivity.RESULT_OK, intent);
          finish();
        }
      }
    }
  }
  /**
   * Reformats the DOB from LoginOtpConfirmActivity.DATE_FORMAT into dd-MMM-yyyy with English month
   * abbreviations; a null or unparsable value shows a fixed default date.
   */
  @SuppressLint("SimpleDateFormat") public String formatDobFromServiceToEtDisplay() {
    String dobDate;
    try {
      SimpleDateFormat dobFormat = new SimpleDateFormat(LoginOtpConfirmActivity.DATE_FORMAT, Locale.ENGLISH);
      Date date = dobFormat.parse(customer.getDateOfBirth());
      dobFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
      dobDate = dobFormat.format(date);
    } catch (Exception parseExp) {
      dobDate = "14-Jan-1988";
    }
    return dobDate;
  }

  /**
   * Back is ignored; this screen is left only through the nav button, Yes, No, or a forwarded
   * close.
   */
  @Override public void onBackPressed() {
  }
}
