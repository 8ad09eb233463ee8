/*
 * Shows the signed-in customer's profile screen and sends each settings row to its own screen or
 * flow. On create it asks the wallet presenter for wallets and the profile presenter for the
 * customer view, fills most fields from locally stored values, and wires two ViewModels: one
 * checks balances before closing the account, the other submits a PIN change. The PIN change runs
 * through keys in a shared preference store. The PIN input screen writes each entered PIN to
 * "ON_PIN_INPUT", this activity collects the current, new and confirm PINs in that order, and it
 * writes "PIN_CALLBACK", "ON_TITLE_CHANGE" and "ON_MESSAGE_ALERT" back to steer that screen. A
 * photo change goes camera or gallery, then the upload screen, then the returned bytes are
 * previewed and uploaded.
 */
package com.lorsatra.app.android.ui.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.request.ChangePinCodeRequest;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.Enum.NotificationType;
import com.lorsatra.app.android.common.PGPUtils;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.MePresenter;
import com.lorsatra.app.android.presenter.MyWalletPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.me.model.CheckBalanceResponse;
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.activity.wallet.UploadUserImageActivity;
import com.lorsatra.app.android.ui.alert.UpdateToPlus;
import com.lorsatra.app.android.v3.common.utility.GlobalVariables;
import com.lorsatra.app.android.v3.common.utility.LorsaTraPreferenceManager;
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;
import com.lorsatra.app.android.v3.module.referral.ReferralCodeRegistrationActivity;
import com.lorsatra.app.android.v3.module.setting.LinkAccountAppsActivity;
import com.lorsatra.app.android.v3.module.setting.viewmodel.ChangePinViewModel;
import com.lorsatra.app.android.view.MeView;
import com.lorsatra.app.android.view.MyWalletView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;

import evlabex.com.api.SimfonieAccountActions;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Implements both view contracts so MePresenter and MyWalletPresenter can call back here; the
 * getters below hand them the customer id, token and image bytes.
 */
public final class MyProfileActivity extends BaseActivity implements MeView, MyWalletView {

    // Constants for requests and request codes
    private final int REFERRAL_REQUEST_CODE = 1;

    // UI Elements (ButterKnife bindings)
    @BindView(R.id.tv_user_name) TextView tvUserName;
    /**
     * Blur overlay shown while the PIN input screen is open; displayBlur toggles it and, when
     * hiding, also resets the collected PINs.
     */
    @BindView(R.id.blurBg) RealtimeBlurView blurBg;
    @BindView(R.id.tv_nick_name) TextView tvNickName;
    @BindView(R.id.tv_user_phone) TextView tvPhone;
    @BindView(R.id.tv_f_name) TextView tvFirstName;
    @BindView(R.id.tv_l_name) TextView tvLastName;
    @BindView(R.id.tv_acc_type) TextView tvAccountType;
    @BindView(R.id.tv_def_currency) TextView tvDefCurrency;
    @BindView(R.id.img_user_image) ImageView imgUser;
    @BindView(R.id.tv_contact_num) TextView tvContactNumber;
    @BindView(R.id.tv_acc_msg_desc) TextView txtChangeAccountInfo;
    @BindView(R.id.const_lay_contact_number) ConstraintLayout constLayContactNumber;
    /**
     * Made visible by setWalletType only when the stored wallet group type matches one of its
     * three recognised names.
     */
    @BindView(R.id.const_lay_resubmit_photo) ConstraintLayout constLayPhotoReSubmit;
    /**
     * Shown by setData when the customer has no referral code, and hidden again after a successful
     * referral result.
     */
    @BindView(R.id.const_lay_referral_code) ConstraintLayout constLayReferralCode;
    @BindView(R.id.const_lay_acc_pin) ConstraintLayout constLayChangePin;
    @BindView(R.id.const_lay_close_account) ConstraintLayout constLayCloseAccount;
    @BindView(R.id.lay_main_nav) ConstraintLayout layMainNav;
    @BindView(R.id.const_lay_qr_top) ConstraintLayout constLayQrTop;
    /**
     * Mirrors the stored classic-menu flag; each toggle is written straight back by
     * onClassicMenuCheckedChanged.
     */
    @BindView(R.id.swtch_classic_menu) SwitchCompat switchCompatClassicMenu;

    @BindView(R.id.img_btn_change_photo) ImageButton imgBtnChangePhoto;
    @BindView(R.id.img_btn_nav_notification) ImageButton imgNavNotification;
    @BindView(R.id.img_btn_nav_menu) ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1) TextView tvNavHeader1;

    /**
     * Language code from the last customer view response, passed on to the referral screen; it
     * stays null until setData has run.
     */
    private String locale;
    /**
     * Created in onCreate and used only to hand the CHANGE_PIN_CODE_REQUEST result to
     * pinCodeChangeCallback.
     */
    private SimfonieAccountActions simfonieAccountActions;
    /**
     * Handles a PIN change result delivered through onActivityResult. Success shows a
     * confirmation. A blocked-wallet failure opens ExceedPinActivity under request code 311, so a
     * close result from it can finish this screen too. Any other failure shows the server's user
     * message.
     */
    private final SimfonieAccountActions.PinCodeChangeCallback pinCodeChangeCallback = response -> {
        if (response.success) {
            showAlert(getString(R.string.alert), getString(R.string.str_pin_change_success));
        } else {
            if (Utils.isWalletBlocked(response)) {
                Intent intent = new Intent(this, ExceedPinActivity.class);
                startActivityForResult(intent, 311);
            } else {
                showAlert(getString(R.string.alert), response.userMessage);
            }
        }
    };

    // Variables
    private MePresenter presenter;
    private MyWalletPresenter myWalletPresenter;
    /**
     * Image bytes returned by the upload screen under request 522, kept so getImageIdBase64 can
     * return them when presenter.uploadImage() runs.
     */
    private byte[] imageUserByteArray;

    // ActivityResultLauncher
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private ActivityResultLauncher<Uri> takePicture;
    /**
     * Camera output target. openCam sets it before launching and the takePicture callback reads
     * it, so it must hold its value across the camera round trip.
     */
    private Uri tempImageUri;
    private EkycAdditionalInfoViewModel ekycViewModel;

    private ChangePinViewModel changePinViewModel;
    /**
     * Preference store used as a message channel with the PIN input screen. It is created in
     * setupPinListener, which onCreate runs before any click can reach changePin.
     */
    private LorsaTraPreferenceManager pref;

    // Navigation intent method
    public static Intent createIntent(final Context context) {
        return new Intent(context, MyProfileActivity.class);
    }

    /**
     * Hiding the overlay also clears all three PIN fields, so any dismissal restarts the PIN
     * sequence at the current PIN.
     */
    private void displayBlur(Boolean status) {
        blurBg.setVisibility(status ? View.VISIBLE : View.GONE);
        if (!status) {
            clearPin();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_me_default;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Wallet list request; its responses only clear the loading indicator (see
        // handleWalletResponse).
        myWalletPresenter = new MyWalletPresenter(this);
        myWalletPresenter.getMyWallet();

        hideLoading();

        // Initialize activity result launchers for image selection
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // A null uri means the picker was cancelled, so nothing happens.
            if (uri != null) {
                handleSelectedImage(uri);
            }
        });
        // The camera contract reports only success or failure. The image itself is at
        // tempImageUri, set by openCam. Both launchers are registered during onCreate because the
        // Activity Result API refuses registration once the activity has started.
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            if (success && tempImageUri != null) {
                handleSelectedImage(tempImageUri);
            }
        });

        presenter = new MePresenter(this);
        // Asks for the customer view. setUi then fills the fields from stored values without
        // waiting, and setData later sets the photo and the referral row when the response
        // arrives.
        presenter.meView();
        setUi();

        setupClickablePhoneNumbers();
        simfonieAccountActions = SimfonieAccountActions.with(this);
        // Must run before any click reaches changePin, since it creates pref, which changePin
        // writes to.
        setupPinListener();

        ekycViewModel = new ViewModelProvider(this).get(EkycAdditionalInfoViewModel.class);

        // Balance check for closing the account. PROCESSING shows loading, SUCCESS is judged in
        // handleCheckBalanceForCloseAccount, and ERROR shows the server message, or a generic one
        // when the message is null.
        ekycViewModel.getCheckBalanceApiData().observe(this, data -> {
            switch (data.getStatus()) {
                case PROCESSING:
                    showLoading();
                    break;
                case SUCCESS:
                    hideLoading();
                    handleCheckBalanceForCloseAccount(data.getData());
                    break;
                case ERROR:
                    hideLoading();
                    String message = data.getMessage() != null ? data.getMessage() : getString(R.string.msg_unexpected_error);
                    showAlert(getString(R.string.alert), message);
                    break;
                default:
                    hideLoading();
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setUi() {
        // Navigation bar setup
        tvNavHeader1.setVisibility(View.INVISIBLE);
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);
        imgUser.setClipToOutline(true);
        constLayChangePin.setVisibility(View.GONE);

        setWalletType();
        setPersonalInfo();
        updateToggleStatus();

        // Without a display cutout, the nav bar's top margin is set to zero while its side and
        // bottom margins are kept, and the QR header loses all padding.
        if (!GlobalVariables.INSTANCE.getHasCutout()) {
            ConstraintLayout.LayoutParams layParams = (ConstraintLayout.LayoutParams) layMainNav.getLayoutParams();
            layParams.setMargins(layParams.leftMargin, 0, layParams.rightMargin, layParams.bottomMargin);
            layMainNav.setLayoutParams(layParams);

            constLayQrTop.setPadding(0, 0, 0, 0);
        }
    }

    void updateToggleStatus(){
        boolean isClassicMenuEnable = Utils.getIsClassicMenuEnable(this);
        switchCompatClassicMenu.setChecked(isClassicMenuEnable);
    }

    /**
     * Filled in order by checkPin. An empty string marks a step not yet done, and clearPin resets
     * all three.
     */
    String currentPin = "", newPin = "", confirmPin = "";

    @OnClick({R.id.const_lay_close_account, R.id.img_btn_nav_menu, R.id.img_btn_change_photo, R.id.const_lay_resubmit_photo,R.id.const_lay_referral_code,
            R.id.const_lay_def_currency, R.id.const_lay_acc_security, R.id.tv_upgrade_me_info, R.id.const_lay_link_wallet, R.id.const_lay_acc_pin})
    void onButtonClick(final View view) {
        // One ButterKnife handler for every bound row; the nav menu button simply finishes this
        // screen.
        switch (view.getId()) {
            case R.id.img_btn_change_photo:
                checkPermission();
                break;
            case R.id.img_btn_nav_menu:
                finish();
                break;
            case R.id.const_lay_resubmit_photo:
                loadPhotoResubmission();
                break;
            case R.id.const_lay_referral_code:
                showInputReferralCode();
                break;
            case R.id.const_lay_acc_pin:
                changePin();
                break;
            case R.id.const_lay_acc_security:
                settingSecurity();
                break;
            case R.id.const_lay_close_account:
                closeAccount();
                break;
            case R.id.const_lay_link_wallet:
                linkWallets();
                break;
            case R.id.const_lay_def_currency:
                loadCurrencyChange();
                break;
            case R.id.tv_upgrade_me_info:
                updateWallet();
                break;
        }
    }

    @Override
    public String getCustomerId() {
        // Read from the stored session by Utils, for the presenters' requests.
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public void handleCustomerViewResponse(CustomerViewResponse resp) {
        hideLoading();
        String status, message, code;

        // Any exception while reading the nested response, such as a null resp or resp.response,
        // or one thrown inside setData, falls into the catch and shows the generic error.
        try {
            status = resp.response.status;
            message = resp.response.message;
            code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // Success response handling
                setData(resp);
            } else {
                // A session timeout code gets the session-out alert instead of the server message.
                if (Utils.isSessionTimeOut(code)) {
                    // Handle session timeout
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception ignored) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleUpdateProfilePictureResponse(UpdateProfilePictureResponse resp) {
        hideLoading();
        String status, message, code;

        try {
            status = resp.response.status;
            message = resp.response.message;
            code = resp.response.code;

            // On success the new image URL is cached only when one can be read from the returned
            // customer; the server message is shown either way.
            if ("success".equalsIgnoreCase(status)) {
                String cacheImageImgUrl = Utils.getUserImage(resp.response.customer);
                if (cacheImageImgUrl != null) {
                    Utils.setUserImgUrl(this, cacheImageImgUrl);
                }
                showAlert(getString(R.string.alert), message);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    // Handle session timeout
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, which is wider than the Exception catch in
            // handleCustomerViewResponse, and logs it before the generic alert.
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void setData(CustomerViewResponse response) {
        Customer customer = response.response.customer;
        if (customer == null) {
            return;
        }

        customer.getCustomerAccUpgradeStatus();
        String imgUrl = Utils.getUserImage(customer);
        // Caches the URL even when it is null, unlike the upload handler, which skips a null one.
        Utils.setUserImgUrl(this, imgUrl);
        // Picasso shows the default icon if loading fails; fit with centerCrop scales the image to
        // the view's measured size.
        PicassoX.get()
                .load(imgUrl)
                .error(R.drawable.pp_profile_icon_default) // Default image
                .centerCrop()
                .fit()
                .into(imgUser);

        // Only shows the row; nothing here hides it, so a later response that has a code leaves it
        // as it was.
        if(TextUtils.isEmpty(customer.getReferralCode())){
            constLayReferralCode.setVisibility(View.VISIBLE);
        }
        // getLanguage() must be non-null here. Otherwise the exception propagates to the catch in
        // handleCustomerViewResponse and the generic error appears.
        locale = customer.getLanguage().code;
    }

    /**
     * Compares the stored group type case-insensitively with three names. Any other value,
     * including null, leaves the label and the resubmit row untouched. The push receiver calls
     * this again after an upgrade notification.
     */
    private void setWalletType() {
        String walletGroupType = Utils.getWalletGroupType(this);
        if ("Pi Pay Lite".equalsIgnoreCase(walletGroupType)) {
            tvAccountType.setText(R.string.str_acc_type_lite);
            constLayPhotoReSubmit.setVisibility(View.VISIBLE);
        } else if ("Pi Pay Standard".equalsIgnoreCase(walletGroupType)) {
            tvAccountType.setText(R.string.str_acc_type_standard);
            constLayPhotoReSubmit.setVisibility(View.VISIBLE);
        } else if ("Pi Pay Plus".equalsIgnoreCase(walletGroupType)) {
            tvAccountType.setText(R.string.str_acc_type_plus);
            constLayPhotoReSubmit.setVisibility(View.VISIBLE);
        }
    }

    private void setPersonalInfo() {
        // Built from locally stored values only; the first and last name are joined with a single
        // space.
        String userName = Utils.getCusFirstName(this) + " " + Utils.getCusLastName(this);
        tvUserName.setText(userName);
        tvPhone.setText(Utils.getFormattedNumberForDisplay(Utils.getMobileNo(this)));
        tvFirstName.setText(Utils.getCusFirstName(this));
        tvLastName.setText(Utils.getCusLastName(this));
        tvDefCurrency.setText(Utils.getCurrency(this));

        String contactNumber = Utils.getContactNumber(this);
        // The contact row appears only for a non-null, non-empty stored number; otherwise it is
        // removed from the layout.
        if (contactNumber != null && !contactNumber.isEmpty()) {
            constLayContactNumber.setVisibility(View.VISIBLE);
            tvContactNumber.setText(contactNumber);
        } else {
            constLayContactNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a PIN change. It shows the blur, blanks the title and the last PIN value, and asks
     * the PIN screen to clear its input before it opens. Entered PINs then come back through the
     * ON_PIN_INPUT observer.
     */
    private void changePin() {
        displayBlur(true);
        pref.saveData("ON_TITLE_CHANGE","");
        pref.saveData("ON_PIN_INPUT","");
        pref.saveData("PIN_CALLBACK","ON_CLEAR_PIN");

        Intent intent = PinInputActivity.Companion.newInstance(this, null);
        intent.putExtra("IS_MANUAL",true);
        startActivity(intent);
    }

    void setupPinListener(){
        changePinViewModel = new ViewModelProvider(this).get(ChangePinViewModel.class);

        // The keys are reset before the observers attach, so the first values delivered are empty;
        // checkPin ignores an empty PIN, and an empty callback does not dismiss.
        pref = new LorsaTraPreferenceManager(this);
        pref.saveData("PIN_CALLBACK","");
        pref.saveData("ON_PIN_INPUT","");
        pref.saveData("ON_TITLE_CHANGE",getString(R.string.enter_pin_to_confirm));

        changePinViewModel.getChangePinResultApiData()
                .observe(this, data -> {
                    switch (data.getStatus()) {
                        case PROCESSING:
                            // Each request status is forwarded to the PIN screen through
                            // PIN_CALLBACK.
                            pref.saveData("PIN_CALLBACK","SHOW_LOADING");
                            break;
                        case SUCCESS:
                            pref.saveData("PIN_CALLBACK","HIDE_LOADING");
                            pref.saveData("PIN_CALLBACK","ON_DISMISS");
                            // Hiding the blur here clears the PINs, so after success or failure
                            // the next change starts again from the current PIN.
                            displayBlur(false);
                            showAlert(getString(R.string.alert), getString(R.string.str_pin_change_success));
                            break;
                        case ERROR:
                            pref.saveData("PIN_CALLBACK","HIDE_LOADING");
                            pref.saveData("PIN_CALLBACK","ON_DISMISS");
                            displayBlur(false);
                            showAlert(getString(R.string.alert), data.getMessage());
                            break;
                        default:
                            pref.saveData("PIN_CALLBACK","HIDE_LOADING");
                            break;
                    }
                });

        // ON_DISMISS hides the blur and resets the PIN sequence, whether the PIN screen or this
        // activity's own request observer wrote it.
        pref.getLiveData("PIN_CALLBACK","").observe(this,pinCallback->{
            if(pinCallback.equals("ON_DISMISS")) {
                displayBlur(false);
            }
        });

        // Every PIN typed on the PIN screen arrives here. The empty values this activity writes
        // back also arrive and are dropped by checkPin.
        pref.getLiveData("ON_PIN_INPUT","").observe(this, pin->{
            Log.d("TAG", "setupPinListener");
            checkPin(pin);
        });
    }

    /**
     * Three-step sequence driven by which field is still empty. Example with entries 1111, 1111,
     * 2222, 3333, 2222: current becomes 1111. New 1111 equals current, so the duplicate alert is
     * posted and new resets. New becomes 2222. Confirm 3333 differs, so the mismatch alert is
     * posted and confirm resets. Confirm 2222 matches and the request is sent.
     */
    void checkPin(String pin){
        if(pin.isEmpty()){
            return;
        }
        pref.saveData("PIN_CALLBACK","");
        if(currentPin.isEmpty()){
            currentPin = pin;
            pref.saveData("ON_TITLE_CHANGE",getString(R.string.create_your_pin));
            pref.saveData("PIN_CALLBACK","ON_CLEAR_PIN");
            // The input key is reset after each accepted entry, and the title is switched to
            // prompt for the new PIN.
            pref.saveData("ON_PIN_INPUT","");
            return;
        } else if (newPin.isEmpty()) {
            newPin = pin;
            pref.saveData("PIN_CALLBACK","ON_CLEAR_PIN");
            pref.saveData("ON_PIN_INPUT","");

            // Rejecting a new PIN equal to the current one keeps the current PIN, so the user
            // retries only the new-PIN step.
            if(newPin.equals(currentPin)){
                pref.saveData("ON_MESSAGE_ALERT", getString(R.string.str_pin_change_duplicate));
                newPin = "";
                return;
            }
            pref.saveData("ON_TITLE_CHANGE",getString(R.string.create_your_pin_confirm));
            return;
        } else if (confirmPin.isEmpty()) {
            confirmPin = pin;
            pref.saveData("ON_PIN_INPUT","");
            if(!newPin.equals(confirmPin)){
                pref.saveData("ON_MESSAGE_ALERT", getString(R.string.msg_pin_and_confirm_pin_not_match));
                confirmPin = "";
                return;
            }
            // After a match the fields stay set until displayBlur(false) clears them on the
            // request's SUCCESS or ERROR.
            changePinRequest();
        }
    }

    /**
     * Only the current and new PINs are sent, each with newlines removed and encrypted to Base64
     * by PGPUtils; the confirm PIN is checked locally only.
     */
    void changePinRequest(){
        String mobile = Utils.getPhoneNumberWithoutPlus();
        String currentPinEncrypted = PGPUtils.Companion.encryptStringAsBase64JavaCore(this, currentPin.replace("\n", ""));
        String newPinEncrypted = PGPUtils.Companion.encryptStringAsBase64JavaCore(this, newPin.replace("\n", ""));

        changePinViewModel.changePinCode(new ChangePinCodeRequest(currentPinEncrypted,mobile,getCustomerId(),newPinEncrypted));
    }

    private void openCam() {
        try {
            // Second-resolution timestamp, so two shots taken in the same second share one file
            // name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = "camera_" + timeStamp + ".jpg";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            // Create directory if it doesn't exist
            if (storageDir != null) {
                storageDir.mkdirs();
            }

            File imageFile = new File(storageDir, imageFileName);

            // The authority is the package name plus ".fileprovider", and it must match the
            // provider declared in the manifest. getUriForFile throws for a path outside the
            // provider's configured paths, and the catch below then shows a toast.
            tempImageUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider",
                    imageFile);

            takePicture.launch(tempImageUri);

        } catch (Exception e) {
            Timber.e(e, "Error opening camera");
            Toast.makeText(this, "Error opening camera: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Photo picker limited to images; the chosen URI returns through the pickMedia callback to
     * handleSelectedImage.
     */
    private void openGallery() {
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private void selectOption() {
        AlertDialog.Builder optionsMenu = new AlertDialog.Builder(this);
        // Positions follow the order of R.array.img_selection: 0 opens the camera, 1 the gallery,
        // and any other position does nothing.
        optionsMenu.setItems(R.array.img_selection, (dialog, selection) -> {
            switch (selection) {
                case 0:
                    // Camera
                    openCam();
                    break;
                case 1:
                    // Gallery
                    openGallery();
                    break;
            }
        });
        optionsMenu.create();
        optionsMenu.show();
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    private void handleSelectedImage(Uri imageUri) {
        // Tries a direct file path first and falls back to copying the stream into the cache.
        // Either route ends in setImage, which hands the file to the upload screen.
        try {
            // Try to get file directly if it's a file URI
            String path = getRealPathFromURI(imageUri);
            File imgFile = new File(path);

            if (imgFile.exists()) {
                setImage(imgFile);
                return;
            }

            // If not a file, try to copy to internal storage
            File tempFile = copyUriToFile(imageUri);
            if (tempFile != null) {
                setImage(tempFile);
            }

        } catch (Exception e) {
            Toast.makeText(this, "Error loading image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For a content URI it queries the DATA column and falls back to the URI's path part when the
     * column is absent or null; any other scheme returns the path part directly. A FileProvider
     * camera URI normally has no DATA column, so its path part is not a real file and
     * handleSelectedImage goes on to copy the stream.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result = null;
        if ("content".equals(contentUri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(contentUri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (idx != -1) {
                        result = cursor.getString(idx);
                    }
                }
            }
        }
        return result != null ? result : contentUri.getPath();
    }

    /**
     * Streams the content in 4 KB chunks into a new temp file in the cache directory. It returns
     * null when the resolver gives no stream or an IOException occurs.
     */
    private File copyUriToFile(Uri uri) {
        try {
            File tempFile = File.createTempFile("temp_image", ".jpg", getCacheDir());
            try (InputStream inputStream = getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {

                if (inputStream == null) {
                    return null;
                }
                byte[] buffer = new byte[4 * 1024]; // 4KB buffer
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }
            return tempFile;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 311 is shared by ExceedPinActivity, photo resubmission, currency change and
        // the eKYC terms screen. When any of them returns "ac_close", this screen passes the same
        // result up to its own caller and finishes.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String strReturnName = data.getStringExtra("ac_st_name");
            String strLoadActivity = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(strReturnName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", strLoadActivity);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 98 && resultCode == RESULT_OK && data != null) {
            showAlert(getString(R.string.alert), getString(R.string.str_pin_change_success));

        } else if (requestCode == SimfonieConstants.CHANGE_PIN_CODE_REQUEST &&
                resultCode == RESULT_OK &&
                data != null) {

            String extraInfo = data.getStringExtra("extra-info");
            boolean isBackPress = data.getBooleanExtra("back-pressed", false);
            boolean isNewPinNotMatch = data.getBooleanExtra("pin-missmatch", false);
            boolean isOldPinNotCorrect = data.getBooleanExtra("invalid-pin", false);

            // A back press on the change-PIN screen skips the callback, so no alert appears.
            if (!isBackPress) {
                simfonieAccountActions.onActivityResultChangePinCode(requestCode, resultCode, data, pinCodeChangeCallback);
            }
        } else if (requestCode == 522 &&
                resultCode == RESULT_OK &&
                data != null) {
            // Upload screen result. The bytes are decoded and saved through getImageUri to get a
            // URI Picasso can load, then uploaded. Missing or undecodable bytes end the branch
            // before the upload, while a failed MediaStore insert only skips the preview.
            imageUserByteArray = data.getByteArrayExtra("ac_st_img_url");
            if (imageUserByteArray == null) {
                return;
            }
            Bitmap imgBit = BitmapFactory.decodeByteArray(imageUserByteArray, 0, imageUserByteArray.length);
            if (imgBit == null) {
                return;
            }
            Uri imgUri = getImageUri(this, imgBit);
            if (imgUri != null) {
                PicassoX.get().load(imgUri).into(imgUser);
            }
            presenter.uploadImage();
        } else if(requestCode == REFERRAL_REQUEST_CODE && resultCode == RESULT_OK){
            constLayReferralCode.setVisibility(View.GONE);
            presenter.meView();
            showAlert(getString(R.string.alert), getString(R.string.msg_submit_referral_code_success));
        }
    }

    private void setImage(File imageFile) {
        if (imageFile == null) {
            return;
        }

        Uri imgUri = Uri.fromFile(imageFile);
        if (imgUri == null) {
            return;
        }
        // The upload screen's result comes back under request code 522.
        Intent galleryIntent = UploadUserImageActivity.createIntent(this, imgUri);
        startActivityForResult(galleryIntent, 522);
    }

    private void requestMultiplePermission() {
        AppPermission.requestCapturePermission(this, 301);
    }

    /**
     * Asks for the capture permission under request code 301 when it is missing;
     * onRequestPermissionsResult opens the chooser only if handlePermissions reports it granted.
     */
    private void checkPermission() {
        if (AppPermission.isCapturePermissionGranted(this)) {
            selectOption();
        } else {
            requestMultiplePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 301) {
            boolean granted = AppPermission.handlePermissions(this, grantResults);
            if (granted) {
                selectOption();
            }
        }
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection with the title "Title" and
     * returns its content URI, or null when the insert fails.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path != null ? Uri.parse(path) : null;
    }

    // Event Handlers
    private void loadPhotoResubmission() {
        Intent intent = new Intent(this, PhotoIdReSubmissionActivity.class);
        startActivityForResult(intent, 311);
    }

    private void settingSecurity() {
        Intent intent = new Intent(this, SettingSecurityActivity.class);
        startActivity(intent);
    }

    /**
     * Does not open the closing screen directly; it starts the balance check, and the SUCCESS
     * result is judged in handleCheckBalanceForCloseAccount.
     */
    private void closeAccount() {
        ekycViewModel.checkBalance();
    }

    /**
     * Handles the result of account balance check for closing account.
     *
     * @param response The response containing account balance information
     */
    private void handleCheckBalanceForCloseAccount(CheckBalanceResponse response) {
        if (response == null) {
            showAlert(getString(R.string.alert), getString(R.string.msg_unexpected_error));
            return;
        }

        // Any wallet with a positive amount blocks closing, while a null list or amounts all at or
        // below zero count as no balance. Example: amounts 0 then 0.5 stop the loop at the second
        // wallet and show the balance alert.
        boolean hasBalance = false;
        if (response.getData() != null) {
            for (CustomerLorsaTraWallet wallet : response.getData()) {
                if (wallet.getAmount() > 0) {
                    hasBalance = true;
                    break;
                }
            }
        }

        if (hasBalance) {
            showAlert(
                getString(R.string.error_msg_unable_to_close_account),
                getString(R.string.msg_close_account_has_balance)
            );
        } else {
            // Navigate to close account activity if everything is okay
            Intent intent = new Intent(this, CloseAccountActivity.class);
            startActivity(intent);
        }
    }

    private void loadCurrencyChange() {
        Intent intent = new Intent(this, ChangeCurrencyActivity.class);
        startActivityForResult(intent, 311);
    }

    private void updateWallet() {
        // Two group types lead to different upgrade screens; any other type makes the upgrade link
        // do nothing.
        String walletGroupType = Utils.getWalletGroupType(this);
        if ("Pi Pay Lite".equalsIgnoreCase(walletGroupType)) {
            Intent intent = new Intent(this, EkycTermAndConditionActivity.class);
            startActivityForResult(intent, 311);
        } else if ("Pi Pay Standard".equalsIgnoreCase(walletGroupType)) {
            Intent intent = new Intent(this, UpdateToPlus.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The currency label is refreshed on every resume, so a value changed on another screen
        // shows on return. The receiver is registered here and unregistered in onPause, so upgrade
        // notifications are handled only while this screen is in front.
        String currDef = Utils.getCurrency(this);
        tvDefCurrency.setText(currDef);
        IntentFilter intentFilter = new IntentFilter("int_custom_action_bc");
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
        }
    }

    @OnCheckedChanged(R.id.swtch_classic_menu)
    void onClassicMenuCheckedChanged(SwitchCompat switchCompat, boolean selected) {
        // Enable & disable classic menu based on status
        Utils.setIsClassicMenuEnable(this, selected);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    /**
     * Reacts only to the wallet upgrade push type, by relabelling the account type from the stored
     * group type; other types are ignored.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String strPushActionType = intent.getStringExtra("int_push_notification_type");
            if (NotificationType.WALLET_POS_UPGRADE.toString().equalsIgnoreCase(strPushActionType)) {
                setWalletType();
            }
        }
    };

    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        // Wallet responses are not displayed; they only clear the loading indicator.
        hideLoading();
    }

    @Override
    public void handleDefaultWalletChangeResponse(DefaultWalletResponse resp) {
        hideLoading();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void linkWallets() {
        Intent intent = new Intent(this, LinkAccountAppsActivity.class);
        startActivity(intent);
    }

    private void showInputReferralCode() {
        // Passes the customer's language code, which is null if the profile response has not
        // arrived yet.
        startActivityForResult(ReferralCodeRegistrationActivity.newIntent(this, null, locale), REFERRAL_REQUEST_CODE);
    }

    private void setupClickablePhoneNumbers() {
        // Turns numbers shaped like "012 345 678" in the account info text into tel: links; digits
        // spaced any other way stay plain text.
        Pattern phonePattern = Pattern.compile("0\\d{2} \\d{3} \\d{3}");
        Linkify.addLinks(txtChangeAccountInfo, phonePattern, "tel:");
    }

    @Override
    public byte[] getImageIdBase64() {
        // Returns the raw bytes from the upload screen, not a Base64 string, or null before any
        // 522 result.
        return imageUserByteArray;
    }

    /**
     * Called by displayBlur(false), so dismissing the PIN screen always restarts the sequence.
     */
    void clearPin(){
        currentPin = "";
        newPin = "";
        confirmPin = "";
    }
}
