/*
 * Final registration step: reads the customer passed as JSON under "int_customer_obj", registers
 * the subscriber with the wallet SDK when next is pressed, then has the presenter report the
 * outcome through addOth. Pressing next first makes sure an FCM token is stored, fetching one from
 * Firebase if needed, and callService then chooses between SDK registration and going straight to
 * addOth once the SDK step has succeeded. The SDK callback fills responseCode and the external
 * response fields, which the presenter can read back through the view getters before
 * handleOthResponse decides between the success path and an alert. On success the customer's
 * details are saved locally, the access token is set and the flow ends at RegisterSuccessActivity;
 * a session timeout instead returns "ac_close" to the caller.
 */
package com.lorsatra.app.android.ui.activity.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.AddAuthResponse;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.account.CustomerAccountType;
import com.lorsatra.app.android.api.model.payment.Currency;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.AccessTokenProvider;
import com.lorsatra.app.android.common.Enum.GenderType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.RegisterCompletePresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.home.utility.SecurePref;
import com.lorsatra.app.android.view.RegisterCompleteView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import evlabex.com.api.SimfoniePinlessActions;
import evlabex.com.api.SimfonieRegister;
import evlabex.com.enums.DocumentType;
import evlabex.com.enums.Genders;
import evlabex.com.enums.Language;
import evlabex.com.enums.WalletGroup;
import evlabex.com.interfaces.RegisterCallback;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

public final class RegisterCompleteActivity extends BaseActivity implements RegisterCompleteView {
  /**
   * Pattern used for the date of birth and current date handed to the SDK, and for the DOB stored
   * in switchNextScreen.
   */
  public static final String sdkAndServiceDateFormat="yyyy-MM-dd";
  @BindView(R.id.img_btn_nav_menu) ImageButton imgBtnNavBack;
  @BindView(R.id.tv_nav_header1) TextView tvNavHeader1;
  @BindView(R.id.img_btn_nav_notification) ImageButton imgBtnNavClose;

  /**
   * Holds "success" or "failure" once registerCallback has run and is null before that;
   * handleOthResponse uses it to choose the alert text and getResponseCode exposes it.
   */
  private String responseCode;
  private String externalResponseCode;
  private String externalResponseDesc;
  private String externalResponseDescUser;

  private RegisterCompletePresenter presenter;
  private Gson gson;
  private Customer customer;
  private String cusStr;
  private String auth;
  /**
   * Set when the SDK accepted the subscriber or reported it as already registered, so a retry
   * after a backend failure skips the SDK and only repeats addOth.
   */
  private boolean isEvlaBexUpdated=false;

  private SimfonieRegister register;
  /**
   * Receives the SDK result, either directly or through onActivityResultRegister after the PIN
   * screen, and every branch ends in presenter.addOth, so the backend is told of failures as well
   * as successes.
   */
  RegisterCallback registerCallback=new RegisterCallback() {
    @Override public void onSimfonieResponse(
        SimfonieResponse simfonieResponse, SimfonieRegister.RegisteredUser registeredUser) {
      hideLoading();
      if (simfonieResponse.success) {
        isEvlaBexUpdated = true;
        responseCode="success";
      } else {
        // An already registered subscriber counts as a successful registration
        if(simfonieResponse.message.toLowerCase().contains("already registered".toLowerCase())){
          isEvlaBexUpdated = true;
          responseCode="success";
        }else{
          isEvlaBexUpdated = false;
          responseCode="failure";
        }
      }
      // Recorded for both outcomes; after an SDK failure, userMessage is appended in parentheses
      // to the backend message in handleOthResponse.
      externalResponseDesc=simfonieResponse.message;
      externalResponseDescUser=simfonieResponse.userMessage;
      externalResponseCode= String.valueOf(simfonieResponse.responseCode);
      presenter.addOth();
    }
  };
  /**
   * Last known coarse location; lat and lon stay 0.0 until permission is granted and the provider
   * returns a non-null location.
   */
  private FusedLocationProviderClient fusedLocationClient;
  private double lat=0.0d;
  private double lon=0.0d;

  /**
   * The customer is parsed before the presenter is created, and both happen before any click can
   * reach registerInSdk or the getters; the location lookup starts last and completes
   * asynchronously.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    setUi();
    gson = GsonProvider.getShared();
    cusStr = getIntent().getStringExtra("int_customer_obj");
    customer = gson.fromJson(cusStr, Customer.class);
    presenter = new RegisterCompletePresenter(this);
    checkLocationPermission();
  }

  private void setUi() {
    tvNavHeader1.setText( getString(R.string.navbar_register) );
  }

  @Override protected int getLayoutResourceId() {
    return R.layout.activity_register_step5;
  }

  @OnClick({
      R.id.img_btn_nav_menu,
      R.id.buttonNext
  }) public void onClick(View view) {
    // The nav button finishes without setting a result, while next starts the token check that
    // leads into registration.
    switch (view.getId()) {
      case R.id.img_btn_nav_menu:
        finish();
        break;

      case R.id.buttonNext:
        checkFcmToken();
        break;
    }
  }

  /**
   * A stored FCM token is required before registering so that getGoogleFcmToken returns a value;
   * when none is stored, getFcmTokenInitial fetches one and continues with callService only on
   * success.
   */
  private void checkFcmToken() {
    if(Utils.getFcmToken(this)==null){
      getFcmTokenInitial();
    }else{
      callService();
    }
  }

  /**
   * For example, if the SDK succeeds but the backend reports failure, isEvlaBexUpdated stays true,
   * so the next press goes straight to addOth without registering again.
   */
  private void callService() {
    if (!isEvlaBexUpdated) {
      registerInSdk();
    } else {
      presenter.addOth();
    }
  }

  /**
   * Only coarse location is requested, and registration proceeds whether or not it is granted.
   */
  private void checkLocationPermission() {
    if (checkingPermissionIsEnabledOrNot()) {
      getLastKnownLocation();
    } else {
      requestMultiplePermission();
    }
  }

  @SuppressLint("MissingPermission")
  public boolean checkingPermissionIsEnabledOrNot() {
    return ContextCompat.checkSelfPermission(getApplicationContext(),
        android.Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  private void requestMultiplePermission() {
    // Creating String Array with Permissions.
    ActivityCompat.requestPermissions(RegisterCompleteActivity.this, new String[] {
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    }, 30);
  }

  /**
   * Request code 30 matches requestMultiplePermission; an empty grantResults, which happens when
   * the request is interrupted, or a denial leaves the coordinates untouched.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 30:
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          getLastKnownLocation();
        }
        break;
    }
  }

  /**
   * getLastLocation can deliver null when no fix is cached, and in that case the previous
   * coordinates are kept.
   */
  @SuppressLint("MissingPermission") private void getLastKnownLocation() {
    fusedLocationClient.getLastLocation()
        .addOnSuccessListener(this, location -> {
          if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
          }
        });
  }

  /**
   * A backend status of "success" wins regardless of the SDK result. Otherwise, after an SDK
   * failure, a session-timeout code shows a dialog that can close registration, and any other code
   * shows the backend message plus the SDK user message; after an SDK success only the backend
   * message is shown. Any exception here, such as a null resp.response, falls back to a generic
   * alert.
   */
  @Override public void handleOthResponse(AddAuthResponse resp, String auth) {
    hideLoading();
    try {
      final String status = resp.response.status;
      final String message = resp.response.message;
      final String code = resp.response.code;
      // Kept for switchNextScreen, which hands it to AccessTokenProvider.
      this.auth = auth;
      if ("success".equalsIgnoreCase(status)) {
        switchNextScreen(null);
      } else {
        if ("failure".equalsIgnoreCase(responseCode)) {
          if (ServiceErrorCode.REG_SESSION_TIME_OUT.equalsIgnoreCase(code)) {
            showSessionTimeOutError();
          } else {
            showAlert(getString(R.string.alert),message+" ("+externalResponseDescUser+")");
          }
        }else{
          showAlert(getString(R.string.alert),message);
        }
      }
    } catch (Exception e) {
      showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
    }
  }


  @Override public void handlePayableListResponse(PayableListResponse resp) {

  }
  /**
   * Request 311 passes an "ac_close" result from a later screen up the chain. For the SDK PIN
   * screen, a confirmed result without a back press goes to register.onActivityResultRegister,
   * which reports through registerCallback; every other PIN outcome only hides the loader, so the
   * user can press next again.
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
    }  else if (requestCode == SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE && resultCode == Activity.RESULT_OK && data != null) {
      data.getStringExtra("extra-info");
      boolean isBackPressed = data.getBooleanExtra("back-pressed", false);
      if (!isBackPressed) {
        if (register != null) {
          register.onActivityResultRegister(requestCode, resultCode, data, registerCallback);
        } else {
          hideLoading();
        }
      }else{
        hideLoading();
      }
    }else if (requestCode == SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE && resultCode == Activity.RESULT_CANCELED) {
      hideLoading();
    }
  }
  /**
   * Both dates are parsed with the same yyyy-MM-dd pattern, so customer.getDateOfBirth and
   * Utils.getDateTime must begin in that form. A parse error, like any other exception here, only
   * hides the loader and shows no alert.
   */
  @SuppressLint("SimpleDateFormat")  private void registerInSdk() {
    try {
      showLoading();
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sdkAndServiceDateFormat, Locale.ENGLISH);
      SimpleDateFormat simpleSDKDateFormat = new SimpleDateFormat(sdkAndServiceDateFormat, Locale.ENGLISH);
      Date date=simpleSDKDateFormat.parse(customer.getDateOfBirth());
      Date currentDate=simpleDateFormat.parse(Utils.getDateTime());
      String phone= Utils.getMobileNumberForSdk(customer.getPhone1());
      // The email given to the SDK is built from the SDK-formatted phone number plus a fixed
      // domain.
      String email=phone+"@tobe.updated.com";
      register = SimfonieRegister.with(this);
      // Document type, language, wallet group and the current date are fixed, and the other
      // optional arguments are null; the outcome arrives in registerCallback.
      register.registerSubscriber(customer.getFirstName(),
          customer.getLastName(), phone,
          getGenderForSdk(), date, email, DocumentType.national_id, null,
          null, null, null,
          Language.english, null, currentDate,
          WalletGroup.LITE, registerCallback);
    } catch (Exception e) {
      hideLoading();
    }
  }

  @Override public String getCustomerId() {
    return customer.getCustomerId();
  }

  @Override public String getToken() {
    return customer.getAppToken();
  }

  @Override public String getGoogleFcmToken() {
    return Utils.getFcmToken(this);
  }

  @Override public String getFirstName() {
    return customer.getFirstName();
  }

  @Override public String getLastName() {
    return customer.getLastName();
  }

  @Override public String getDob() {
    return customer.getDateOfBirth();
  }

  @Override public String getGender() {
    return customer.getGender();
  }

  /**
   * Only a case-insensitive match of GenderType.Female maps to female, so any other value, null
   * included, maps to male.
   */
  @SuppressLint("DefaultLocale") private Genders getGenderForSdk() {
    String cusGender = customer.getGender();
    Genders genders;
    if(GenderType.Female.name().equalsIgnoreCase(cusGender)){
      genders=Genders.female;
    }else{
      genders=Genders.male;
    }
    return genders;
  }

  @Override public String getLocal() {
    return customer.getAppLocale();
  }

  @Override public String getOsTypeName() {
    return "Android";
  }

  @Override public String getUid() {
    return customer.getAppDeviceId();
  }

  @Override public Context getContext() {
    return this;
  }

  @Override public String getResponseCode() {
    return responseCode;
  }

  @Override public String getDeviceType() {
    return "Android";
  }

  @Override public String getExternalResponseCode() {
    return externalResponseCode;
  }

  @Override public String getExternalResponseDesc() {
    return externalResponseDesc;
  }

  @Override public void removeErrors() {

  }

  /**
   * Stores the registered customer's details in local preferences, sets the access token saved by
   * handleOthResponse, disables pinless QR for the phone and stores the currency, then loadLanding
   * ends the flow. If customer is null the storage is skipped, but the landing screen still opens.
   */
  @Override public void switchNextScreen(Object result) {
    showLoading();
    if (customer != null) {
      Utils.setCusId(this, customer.getCustomerId());
      Utils.setCusFirstName(this, customer.getFirstName());
      Utils.setCusLastName(this, customer.getLastName());
      AccessTokenProvider.set(auth);
      Utils.setMobileNo(this, customer.getPhone1());
      Utils.setDob(this, formatDobForServicesAndSdk2(customer.getDateOfBirth()));
      Utils.setGender(this, customer.getGender());
      Utils.setUserImgUrl(this, Utils.getUserImage(customer));
      Utils.setContactNumber(this, customer.getPhone2());
      CustomerAccountType accountType = customer.getCustomerAccountType();
      // The wallet group label is stored only for a LITE account type.
      if (accountType != null && "LITE".equalsIgnoreCase(accountType.name)) {
        Utils.setWalletGroupType(this, "Pi Pay Lite");
      }

      SimfoniePinlessActions.with(this).pinlessQRDisable(Utils.getMobileNumberForSdk(customer.getPhone1()));

      // A missing currency falls back to a fixed ISO code.
      Currency currency = customer.getCurrency();
     if(currency!=null){
       Utils.setCurrency(this, currency.isoCurrencyCode);
     } else{
       Utils.setCurrency(this, "KHR");
     }
    }
    Utils.getFcmToken(this);
    loadLanding();
  }

  /**
   * Converts the DOB from LoginOtpConfirmActivity.DATE_FORMAT into yyyy-MM-dd; a null or
   * unparsable value stores a fixed default instead of throwing.
   */
  private String formatDobForServicesAndSdk2(String dob) {
    String dobDate;
    try {
      SimpleDateFormat dobFormat = new SimpleDateFormat(LoginOtpConfirmActivity.DATE_FORMAT, Locale.ENGLISH);
      Date date = dobFormat.parse(dob);
      dobFormat = new SimpleDateFormat(sdkAndServiceDateFormat, Locale.ENGLISH);
      dobDate = dobFormat.format(date);
    } catch (Exception parseExp) {
      dobDate="2000-01-01";
    }
    return dobDate;
  }

  /**
   * Only a callback result of 0 closes the registration flow; any other result leaves the user on
   * this screen.
   */
  private void showSessionTimeOutError() {
    CustomConfirmationDialog.showAlert(RegisterCompleteActivity.this,
        getString(R.string.str_reg_session_time_head),
        getString(R.string.str_reg_session_time_msg), null,
        null, false, false,
        (result, isOkClicked) -> {
          if(result==0){
            closeRegistration();
          }
        });
  }

  /**
   * Returns "ac_close" so that RegisterConfirmPersonalInfoActivity, which started this screen with
   * request 311, also finishes and passes the result on to its caller.
   */
  private void closeRegistration() {
    Intent intent = new Intent();
    intent.putExtra("ac_st_name","ac_close");
    setResult(AppCompatActivity.RESULT_OK, intent);
    finish();
  }

  /**
   * Back is swallowed; this screen is left only through the nav button or the paths that call
   * finish.
   */
  @Override public void onBackPressed() {
  }

  /**
   * Pinless QR is disabled again using the stored number, with any exception ignored; the
   * first-login and joy-ride flags are then set before RegisterSuccessActivity replaces this
   * screen.
   */
  private void loadLanding() {
    try{
      String phone = Utils.getMobileNo(this);
      String phoneWithOutZero = Utils.getMobileNumberForSdk(phone);
      SimfoniePinlessActions.with(this).pinlessQRDisable(phoneWithOutZero);
    }catch (Exception e){

    }
    SecurePref.INSTANCE.setFirstLogin(this,true);
    Utils.setIsJoyRideNotShowed(this, true);
    hideLoading();
    startActivity(RegisterSuccessActivity.newIntent(this));
    finish();
  }

  /**
   * On success the token is saved and callService continues registration; on failure an alert is
   * shown and the user must press next again.
   */
  private void getFcmTokenInitial() {
    showLoading();
    FirebaseInstanceId.getInstance()
        .getInstanceId()
        .addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            Utils.setFcmToken(RegisterCompleteActivity.this,
                task.getResult().getToken());
            hideLoading();
            callService();
          } else {
            showAlert(
                getString(R.string.alert),
                "Firebase token failure. Please try again");
            hideLoading();
          }
        });
  }
}
