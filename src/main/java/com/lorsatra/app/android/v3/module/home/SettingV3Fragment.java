/*
 * Runs the settings screen: it shows the cached customer profile and wallet type, lets the user
 * change or re-upload their photo, and drives a three-step PIN change. The PIN change goes through
 * string keys in LorsaTraPreferenceManager, which act as a message channel to PinInputActivity.
 * Inputs arrive on ON_PIN_INPUT and are fed to checkPin, and commands go back out on PIN_CALLBACK,
 * ON_TITLE_CHANGE and ON_MESSAGE_ALERT. Photo changes run from the permission check to the camera
 * or gallery, then to a local file, to UploadUserImageActivity (request 522), and finally to an
 * upload by MePresenter. Sub-screens started with request code 311 can close the host activity
 * through onActivityResult.
 */
package com.lorsatra.app.android.v3.module.home;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.data.request.ChangePinCodeRequest;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.PGPUtils;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.MePresenter;
import com.lorsatra.app.android.presenter.MyWalletPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.activity.me.ChangeCurrencyActivity;
import com.lorsatra.app.android.ui.activity.me.CloseAccountActivity;
import com.lorsatra.app.android.ui.activity.me.MyProfileActivity;
import com.lorsatra.app.android.ui.activity.me.PhotoIdReSubmissionActivity;
import com.lorsatra.app.android.ui.activity.me.SettingSecurityActivity;
import com.lorsatra.app.android.ui.activity.me.model.CheckBalanceResponse;
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.activity.wallet.UploadUserImageActivity;
import com.lorsatra.app.android.ui.alert.UpdateToPlus;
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

public final  class SettingV3Fragment  extends BaseFragment implements MeView, MyWalletView {

    /**
     * Cached by getInstance, so every caller after the first gets this same fragment object.
     */
    private static SettingV3Fragment instance;
    private MePresenter presenter;
    private MyWalletPresenter myWalletPresenter;

    /**
     * Language code from the last successful profile load; it stays null until setData runs and is
     * passed to the referral screen.
     */
    private String locale;

    /**
     * Result code for the referral screen; after a successful result the referral row is hidden
     * and the profile reloaded.
     */
    private final int REFERRAL_REQUEST_CODE = 1;

    /**
     * Image bytes returned by UploadUserImageActivity; getImageIdBase64 hands them out after
     * presenter.uploadImage is called.
     */
    private byte[] imageUserByteArray;

    /**
     * FileProvider URI of the pending camera file; it is saved in onSaveInstanceState and restored
     * in onViewCreated so a camera result after recreation still finds it.
     */
    private Uri  tempImageUri;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private ActivityResultLauncher<Uri> takePicture;

    /**
     * Creates the fragment lazily on the first call and returns the stored object on every later
     * call.
     */
    public static SettingV3Fragment getInstance() {
        if (instance == null) {
            instance = new SettingV3Fragment();
        }
        return instance;
    }

    private EkycAdditionalInfoViewModel ekycViewModel;

    private SimfonieAccountActions simfonieAccountActions;
    /**
     * Builds an intent for MyProfileActivity; nothing in this fragment calls it.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, MyProfileActivity.class);
    }

    /**
     * Wires everything once the ButterKnife views exist: the wallet and profile requests, both
     * image launchers, the static UI, the PIN listeners and the balance observer.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the camera URI before the launchers are registered, so a TakePicture result
        // delivered after recreation can use it.
        if (savedInstanceState != null) {
            tempImageUri = savedInstanceState.getParcelable("temp_image_uri");
        }

        myWalletPresenter = new MyWalletPresenter(this);
        myWalletPresenter.getMyWallet();

        hideLoading();

        // A null URI means the user left the picker without choosing, so nothing happens.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                handleSelectedImage(uri);
            }
        });
        // TakePicture reports only true or false; the image itself is the file behind tempImageUri
        // that openCam chose before launching.
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            if (result) {
                if (tempImageUri != null) {
                    handleSelectedImage(tempImageUri);
                }
            }
        });

        // meView requests the profile, and the reply arrives in handleCustomerViewResponse, which
        // fills the photo, the referral row and the locale.
        presenter = new MePresenter(this);
        presenter.meView();
        // setUi reads only locally cached values, so the screen shows data before the network
        // profile returns.
        setUi();
        setupClickablePhoneNumbers();

        simfonieAccountActions = SimfonieAccountActions.with(this);

        setupPinListener();
        // The balance check started by closeAccount reports here; only SUCCESS goes on to the
        // close-account decision.
        ekycViewModel = new ViewModelProvider(this).get(EkycAdditionalInfoViewModel.class);
        ekycViewModel.getCheckBalanceApiData().observe(getViewLifecycleOwner(), apiData -> {
            switch (apiData.getStatus()) {
                case PROCESSING:
                    showLoading();
                    break;
                case ERROR:
                    hideLoading();
                    // Falls back to the generic error text when the server gave no message.
                    String errorMsg = apiData.getMessage() != null ? apiData.getMessage() : getString(R.string.msg_unexpected_error);
                    showAlert(getString(R.string.alert), errorMsg);
                    break;
                case SUCCESS:
                    hideLoading();
                    handleCheckBalanceForCloseAccount(apiData.getData());
                    break;
                default:
                    hideLoading();
                    break;

            }
        });
    }

    /**
     * Resets the shared preference keys before observing them so that values left over from an
     * earlier run do not become the starting state. It then maps the change-PIN request status
     * onto PIN_CALLBACK commands.
     */
    void setupPinListener(){
        changePinViewModel = new ViewModelProvider(this).get(ChangePinViewModel.class);
        pref = new LorsaTraPreferenceManager(requireContext());
        pref.saveData("PIN_CALLBACK", "");
        pref.saveData("ON_PIN_INPUT", "");
        pref.saveData("ON_TITLE_CHANGE", getString(R.string.enter_pin_to_confirm));
        // PROCESSING asks the PIN screen to show loading. ERROR and SUCCESS write HIDE_LOADING and
        // then ON_DISMISS, so the last stored value is the dismiss command.
        changePinViewModel.getChangePinResultApiData().observe(getViewLifecycleOwner(), data -> {
            switch (data.getStatus()) {
                case PROCESSING:
                    pref.saveData("PIN_CALLBACK", "SHOW_LOADING");
                    break;
                // Clearing the PIN buffers on error means the next attempt starts again from the
                // current PIN.
                case ERROR:
                    pref.saveData("PIN_CALLBACK", "HIDE_LOADING");
                    pref.saveData("PIN_CALLBACK", "ON_DISMISS");
                    showAlert(getString(R.string.alert), data.getMessage());
                    clearPin();
                    break;
                case SUCCESS:
                    clearPin();
                    pref.saveData("PIN_CALLBACK", "HIDE_LOADING");
                    pref.saveData("PIN_CALLBACK", "ON_DISMISS");
                    showAlert(getString(R.string.alert), getString(R.string.str_pin_change_success));
                    break;
                default:
                    pref.saveData("PIN_CALLBACK", "HIDE_LOADING");
                    break;
            }
        });
        // Any ON_DISMISS value, including the one this fragment writes after a result, clears the
        // three PIN buffers.
        pref.getLiveData("PIN_CALLBACK", "").observe(
                getViewLifecycleOwner(),
                val -> {
                    if(val.equals("ON_DISMISS")){
                        clearPin();
                    }
                }
        );

        // Every change to ON_PIN_INPUT reaches checkPin, including the empty strings checkPin
        // writes itself.
        pref.getLiveData("ON_PIN_INPUT", "").observe(getViewLifecycleOwner(), this::checkPin);
    }

    private LorsaTraPreferenceManager pref;
    private ChangePinViewModel changePinViewModel;
    /**
     * The three buffers fill in order (current, new, confirm); an empty string marks the step
     * still waiting for input.
     */
    String currentPin = "";
    String newPin = "";
    String confirmPin = "";
    /**
     * Moves one step through the PIN change each time a non-empty PIN arrives. Example: entering
     * 1111, then 2222, then 2222 stores the current and new PINs, sees that confirm matches new,
     * and calls changePinRequest. Entering 1111 and then 1111 again trips the duplicate check, and
     * newPin is emptied so the next input is taken as the new PIN once more.
     */
    void checkPin(String data){
        String pin = data;
        // The empty string this method writes back to ON_PIN_INPUT comes back here at once and is
        // ignored by this check.
        if(pin.isEmpty()){
            return;
        }
        // Clears PIN_CALLBACK first so that setting ON_CLEAR_PIN below counts as a change even if
        // it was the previous value.
        String callBack = "";
        pref.saveData("PIN_CALLBACK", callBack);
        // First step: keep the current PIN, switch the title to the create-PIN prompt and ask the
        // PIN screen to clear its entry.
        if(currentPin.isEmpty()){
            currentPin = pin;
            callBack = "";
            pref.saveData("ON_TITLE_CHANGE", getString(R.string.create_your_pin));
            pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN");

            pref.saveData("ON_PIN_INPUT", callBack);
        }else if(newPin.isEmpty()){
            newPin = pin;
            pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN");
            callBack = "";
            pref.saveData("ON_PIN_INPUT", callBack);

            if(newPin.equals(currentPin)){ // validate for duplicate
                callBack = getString(R.string.str_pin_change_duplicate);
                pref.saveData("ON_MESSAGE_ALERT", callBack);
                newPin = "";
                return;
            }
            pref.saveData("ON_TITLE_CHANGE", getString(R.string.create_your_pin_confirm));
        }else if(confirmPin.isEmpty()){
            confirmPin = pin;
            callBack = "";
            pref.saveData("ON_PIN_INPUT", callBack);
            if(!newPin.equals(confirmPin)){
                callBack = getString(R.string.msg_pin_and_confirm_pin_not_match);
                pref.saveData("ON_MESSAGE_ALERT", callBack);
                confirmPin = "";
                return;
            }

            // Reached only when newPin equals confirmPin; the buffers are cleared later by the
            // observers once the result arrives.
            changePinRequest();
        }
    }

    /**
     * Sends the change request with both PINs encrypted. The confirmation is not sent because it
     * has already been checked against newPin.
     */
    void changePinRequest(){
        String cusMob = Utils.getPhoneNumberWithoutPlus();
        // Newlines are removed from each PIN before it is encrypted with PGPUtils as a Base64
        // string.
        String encryptedCurrentPin = PGPUtils.Companion.encryptStringAsBase64JavaCore(requireContext(), currentPin.replace("\n", ""));
        String encryptedNewPin =  PGPUtils.Companion.encryptStringAsBase64JavaCore(requireContext(), newPin.replace("\n", ""));
        changePinViewModel.changePinCode(new ChangePinCodeRequest(encryptedCurrentPin, cusMob, getCustomerId(), encryptedNewPin));
    }

    /**
     * Starts a fresh PIN change: it empties the buffers and shared keys, asks for a cleared entry,
     * then opens the PIN screen with the IS_MANUAL and SHOW_OVERLAY extras.
     */
    private void changePin(){
        clearPin();
        pref.saveData("ON_TITLE_CHANGE", "");
        pref.saveData("ON_PIN_INPUT", "");
        pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN");
        Intent i = PinInputActivity.Companion.newInstance(requireContext(), null);
        i.putExtra("IS_MANUAL", true);
        i.putExtra("SHOW_OVERLAY", true);
        startActivity(i);
    }

    private void settingSecurity(){
        startActivity(new Intent(requireContext(), SettingSecurityActivity.class));
    }

    private void closeAccount() {
        ekycViewModel.checkBalance();
    }

    /**
     * Allows closing the account only when no wallet holds money. Example: wallets with amounts 0
     * and 5 stop at the second one with the has-balance alert. A null wallet list is treated as no
     * balance.
     */
    private void handleCheckBalanceForCloseAccount(CheckBalanceResponse resp) {
        if (resp == null) {
            showAlert(getString(R.string.alert), getString(R.string.msg_unexpected_error));
            return;
        }
        if (resp.getData() != null) {
            for (CustomerLorsaTraWallet wallet : resp.getData()) {
                if (wallet.getAmount() > 0) {
                    showAlert(getString(R.string.error_msg_unable_to_close_account),
                            getString(R.string.msg_close_account_has_balance));
                    return;
                }
            }
        }

        // Reached only when every listed wallet has an amount of zero or less.
        startActivity(new Intent(requireContext(), CloseAccountActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_setting_v3, container, false);
        // Binds the @BindView fields; they are null until this runs, which is why setUi is called
        // from onViewCreated.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Keeps the pending camera URI across recreation; onViewCreated reads it back under the same
     * key.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("temp_image_uri", tempImageUri);
    }

    /**
     * Views bound by ButterKnife in onCreateView; every method that touches them must run after
     * that.
     */
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.tv_nick_name) TextView tvNickName;
    @BindView(R.id.tv_nav_header1) TextView tvNavHeader1;
    @BindView(R.id.tv_user_phone) TextView tvPhone;
    @BindView(R.id.tv_acc_msg_desc) TextView txtChangeAccountInfo;
    @BindView(R.id.tv_acc_type) TextView tvAccountType;
    @BindView(R.id.tv_f_name) TextView tvFirstName;
    @BindView(R.id.tv_l_name) TextView tvLastName;
    @BindView(R.id.tv_def_currency) TextView tvDefCurrency;
    @BindView(R.id.tv_contact_num) TextView tvContactNumber;
    @BindView(R.id.img_btn_change_photo) ImageButton imgBtnChangePhoto;
    @BindView(R.id.img_user_image) ImageView imgUser;
    @BindView(R.id.const_lay_contact_number) ConstraintLayout constLayContactNumber;
    @BindView(R.id.const_lay_resubmit_photo) ConstraintLayout constLayPhotoReSubmit;
    @BindView(R.id.const_lay_referral_code) ConstraintLayout constLayReferralCode;
    @BindView(R.id.swtch_classic_menu) SwitchCompat switchCompatClassicMenu;
    @BindView(R.id.const_lay_acc_pin) ConstraintLayout constLayChangePin;

    /**
     * Syncs the switch with the stored flag. Because setChecked fires onClassicMenuCheckedChanged
     * when the state changes, the same value is written back.
     */
    void updateToggleStatus(){
        boolean isEnable = Utils.getIsClassicMenuEnable(requireContext());
        switchCompatClassicMenu.setChecked(isEnable);
    }

    @BindView(R.id.img_btn_nav_notification) ImageButton imgNavNotification;
    @BindView(R.id.img_btn_nav_menu) ImageButton imgNavMenu;
    @BindView(R.id.const_lay_close_account) ConstraintLayout constLayCloseAccount;
    /**
     * A single click handler dispatches on view id; ids bound here but missing from the switch do
     * nothing.
     */
    @OnClick({R.id.const_lay_referral_code,
    R.id.const_lay_acc_security, R.id.const_lay_close_account, R.id.const_lay_def_currency, R.id.img_btn_nav_menu,
            R.id.const_lay_link_wallet,
            R.id.img_btn_change_photo,
    R.id.tv_upgrade_me_info, R.id.const_lay_resubmit_photo,
    R.id.const_lay_acc_pin})
    void onButtonClick(View view){
        switch (view.getId()){
            case R.id.const_lay_acc_pin:
                changePin();
                break;
            case R.id.const_lay_acc_security:
                settingSecurity();
                break;
            case R.id.const_lay_referral_code:
                showInputReferralCode();
                break;
            case R.id.const_lay_resubmit_photo:
                loadPhotoResubmission();
                break;
            case R.id.tv_upgrade_me_info:
                updateWallet();
                break;
            case R.id.const_lay_link_wallet:
                linkWallets();
                break;
            case R.id.img_btn_change_photo:
                checkPermission();
                break;
            case R.id.const_lay_close_account:
                closeAccount();
                break;
            case R.id.const_lay_def_currency:
                loadCurrencyChange();
                break;
            // Finishes the host activity, although setUi hides this button.
            case R.id.img_btn_nav_menu:
                requireActivity().finish();
                break;
        }
    }

    /**
     * Hides the header controls and the change-PIN row, clips the photo to its outline, then fills
     * the wallet type, personal details and switch from cached values.
     */
    private void setUi(){
        tvNavHeader1.setVisibility(View.INVISIBLE);
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.GONE);
        imgUser.setClipToOutline(true);
        constLayChangePin.setVisibility(View.GONE);

        setWalletType();
        setPersonalInfo();
        updateToggleStatus();
    }

    /**
     * MeView and MyWalletView callbacks read the customer id from Utils on each call instead of
     * storing it.
     */
    @Override
    public String getCustomerId() {
        return Utils.getCusId(requireContext());
    }

    @Override
    public String getToken() {
        return Utils.getToken(requireContext());
    }

    /**
     * On success it fills the screen from the profile. A session-timeout code shows the session
     * alert, and any other status shows the server message.
     */
    @Override
    public void handleCustomerViewResponse(CustomerViewResponse resp) {
        hideLoading();
        String status;
        String message;
        String statusCode;

        // A null response, a null inner response or an exception thrown in setData all end in the
        // catch and show the generic error alert.
        try {
            status = resp.response.status;
            message = resp.response.message;
            statusCode = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                setData(resp);
            } else if (Utils.isSessionTimeOut(statusCode)) {
                Utils.showSessionOutAlert(requireContext(), null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * On success it caches the new picture URL when the response has one and shows the server
     * message in both the success and the plain-failure case.
     */
    @Override
    public void handleUpdateProfilePictureResponse(UpdateProfilePictureResponse resp) {
        hideLoading();
        String status;
        String message;
        String statusCode;

        try {
            status = resp.response.status;
            message = resp.response.message;
            statusCode = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // The URL is cached only when it is non-null, so the stored picture is kept if the
                // response has no customer image.
                String picUrl = Utils.getUserImage(resp.response.customer);
                if (picUrl != null) {
                    Utils.setUserImgUrl(requireContext(), picUrl);
                }
                showAlert(getString(R.string.alert), message);
            } else if (Utils.isSessionTimeOut(statusCode)) {
                Utils.showSessionOutAlert(requireContext(), null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Throwable e) {
            Timber.e(e);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Loads the profile picture, shows the referral row when the customer has no referral code,
     * and records the language code for the referral screen.
     */
    private void setData(CustomerViewResponse response) {
        Customer customer = response.response.customer;
        if(customer == null){
            return;
        }
        customer.getCustomerAccUpgradeStatus();

        // The URL is cached even when null here, unlike in the upload handler; if it cannot load,
        // the default profile icon shows.
        String picUrl = Utils.getUserImage(customer);
        Utils.setUserImgUrl(requireContext(), picUrl);
        PicassoX.get()
                .load(picUrl)
                .error(R.drawable.pp_profile_icon_default)
                .centerCrop()
                .fit()
                .into(imgUser);

        // The referral row is only ever shown here; it is hidden again in onActivityResult after a
        // successful referral submission.
        if (TextUtils.isEmpty(customer.getReferralCode())) {
            constLayReferralCode.setVisibility(View.VISIBLE);
        }

        // A customer without a language object throws here, and the caller's catch turns that into
        // the generic alert.
        locale = customer.getLanguage().code;
    }

    /**
     * Compares the cached wallet group name with three known names, ignoring case. Each match sets
     * its account-type label and shows the photo re-submission row, and any other value leaves
     * both as the layout defines them.
     */
    private void setWalletType(){
        String walletType = Utils.getWalletGroupType(requireContext());
        if ("Pi Pay Lite".equalsIgnoreCase(walletType)){
            tvAccountType.setText(R.string.str_acc_type_lite);
            constLayPhotoReSubmit.setVisibility(View.VISIBLE);
        }else if ("Pi Pay Standard".equalsIgnoreCase(walletType)){
            tvAccountType.setText(R.string.str_acc_type_standard);
            constLayPhotoReSubmit.setVisibility(View.VISIBLE);
        }else if ("Pi Pay Plus".equalsIgnoreCase(walletType)){
            tvAccountType.setText(R.string.str_acc_type_plus);
            constLayPhotoReSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the name, phone, names, currency and optional contact number from cached values; the
     * full name is first and last name joined by one space.
     */
    private void setPersonalInfo() {
        String name = Utils.getCusFirstName(requireContext()) + " " + Utils.getCusLastName(requireContext());
        tvUserName.setText(name);

        tvPhone.setText(Utils.getFormattedNumberForDisplay(Utils.getMobileNo(requireContext())));
        tvFirstName.setText(Utils.getCusFirstName(requireContext()));
        tvLastName.setText(Utils.getCusLastName(requireContext()));
        tvDefCurrency.setText(Utils.getCurrency(requireContext()));
        // A null or empty contact number hides the whole contact row instead of showing a blank
        // value.
        String contactedNumber = Utils.getContactNumber(requireContext());
        if(contactedNumber != null && !contactedNumber.isEmpty()){
            constLayContactNumber.setVisibility(View.VISIBLE);
            tvContactNumber.setText(contactedNumber);
        }else{
            constLayContactNumber.setVisibility(View.GONE);
        }
    }


    /**
     * Creates a time-stamped JPEG path, for example camera_20240101_120000.jpg, in the app's
     * external pictures folder. It shares that path through the FileProvider and launches the
     * camera to write into it.
     */
    private void openCam() {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (storageDir != null) {
                //noinspection ResultOfMethodCallIgnored
                storageDir.mkdirs();
            }

            File imageFile = new File(storageDir, "camera_" + timeStamp + ".jpg");
            // The authority is the package name plus .fileprovider; this URI is stored before
            // launch so the TakePicture callback can read it back.
            tempImageUri = FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + ".fileprovider", imageFile);

            // Any failure from directory lookup to launch is logged and shown as a long toast with
            // the exception message.
            takePicture.launch(tempImageUri);
        } catch (Exception e) {
            Timber.e(e, "Error opening camera");
            Toast.makeText(requireContext(), "Error opening camera: " + e.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the system photo picker limited to images; the chosen URI arrives in the pickMedia
     * callback.
     */
    private void openGallery() {
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }



    /**
     * Shows the img_selection items as a list; choosing index 0 opens the camera and index 1 opens
     * the gallery, and other indexes are ignored.
     */
    private void selectOption() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setItems(R.array.img_selection, (dialogInterface, i) -> {
            switch (i) {
                case 0: openCam(); break;
                case 1: openGallery(); break;
            }
        });
        builder.create().show();
    }

    /**
     * Turns a picked or captured URI into a readable file. A real file path is used directly,
     * otherwise the content is copied into the cache, and the file then goes to the upload screen.
     */
    private void handleSelectedImage(Uri uri) {
        try {
            // If no path can be found, the null path makes the File constructor throw, and the
            // catch shows the loading-error toast.
            File file = new File(getRealPathFromURI(uri));
            if (file.exists()) {
                setImage(file);
            } else {
                // Try copying URI content to cache file
                File cachedFile = copyUriToFile(uri);
                // A failed copy returns null, and in that case nothing further happens and no
                // message is shown.
                if (cachedFile != null) {
                    setImage(cachedFile);
                }
            }
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Error loading image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks for the MediaStore DATA column on content URIs and falls back to the URI's own path.
     * For a FileProvider URI from the camera the column is absent, so the URI path is returned;
     * that path is usually not a real file, so the caller copies the content instead.
     */
    private String getRealPathFromURI(Uri uri) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor =
                         requireContext().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (idx != -1) {
                        result = cursor.getString(idx);
                    }
                }
            }
        }
        return result != null ? result : uri.getPath();
    }

    /**
     * Streams the URI content into a new temp JPEG in the cache directory, 4096 bytes at a time.
     * It returns null only on IOException, and if the stream is null an empty file is returned.
     */
    private File copyUriToFile(Uri uri) {
        try {
            File tempFile = File.createTempFile("temp_image", ".jpg", requireContext().getCacheDir());

            try (InputStream is = requireContext().getContentResolver().openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(tempFile)) {

                byte[] buf = new byte[4096];
                int len;
                while (is != null && (len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }
            return tempFile;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Handles four results: 311 may close the host activity, the SDK change-PIN code is passed to
     * SimfonieAccountActions, 522 previews and uploads the new photo, and REFERRAL_REQUEST_CODE
     * refreshes the referral state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a screen opened with code 311 reports ac_close, the same action and target are
        // forwarded as this host activity's result before it finishes.
        if (requestCode == 311 && resultCode == Activity.RESULT_OK && data != null) {
            String actionName = data.getStringExtra("ac_st_name");
            String loadActivity = data.getStringExtra("ac_load_activity");

            if ("ac_close".equalsIgnoreCase(actionName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivity);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        } else if (requestCode == SimfonieConstants.CHANGE_PIN_CODE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            String failedMO = data.getStringExtra("extra-info");
            boolean goBack = data.getBooleanExtra("back-pressed", false);
            boolean pinMismatch = data.getBooleanExtra("pin-missmatch", false);
            boolean pinInvalid = data.getBooleanExtra("invalid-pin", false);
            // A result marked as back-pressed is dropped; any other result is handed to
            // pinCodeChangeCallback.
            if (!data.getBooleanExtra("back-pressed", false)) {
                simfonieAccountActions.onActivityResultChangePinCode(requestCode, resultCode, data, pinCodeChangeCallback);
            }
        }
        else if (requestCode == 522 && resultCode == Activity.RESULT_OK && null != data) {
            // The bytes are kept before decoding; decoding checks that they form an image and
            // gives a bitmap for the immediate preview.
            imageUserByteArray = data.getByteArrayExtra("ac_st_img_url");
            if(imageUserByteArray == null){
                return;
            }else{
                Bitmap imgBitmap = BitmapFactory.decodeByteArray(imageUserByteArray, 0, imageUserByteArray.length);
                if(imgBitmap == null){
                    return;
                }
                PicassoX.get().load(getImageUri(requireContext(), imgBitmap)).into(imgUser);
                // The upload request follows the local preview and reports back through
                // handleUpdateProfilePictureResponse.
                presenter.uploadImage();
            }

        }else if (requestCode == REFERRAL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Hides the referral row and reloads the profile so setData sees the new referral
            // code.
            constLayReferralCode.setVisibility(View.GONE);

            presenter.meView();
            showAlert(getString(R.string.alert), getString(R.string.msg_submit_referral_code_success));
        }
    }

    /**
     * Passes the file as a file URI to UploadUserImageActivity; its result returns as request 522
     * in onActivityResult.
     */
    private void setImage(File imageFile) {
        if (imageFile != null) {
            Uri uri = Uri.fromFile(imageFile);
            if (uri != null) {
                Intent intent = UploadUserImageActivity.createIntent(requireContext(), uri);
                startActivityForResult(intent, 522);
            }
        }
    }

    //region: Request Permission
    private void requestMultiplePermission() {
        AppPermission.requestCapturePermission(requireActivity(), AppPermission.MY_PERMISSIONS_CAMERA_EXTERNAL_INTERNAL_STORAGE);
    }

    /**
     * Shows the camera/gallery chooser when capture permission is already granted; otherwise it
     * asks for permission through the activity.
     */
    private void checkPermission() {
        if (AppPermission.isCapturePermissionGranted(requireContext())) {
            selectOption();
        } else {
            AppPermission.requestCapturePermission(requireActivity(), AppPermission.MY_PERMISSIONS_CAMERA_EXTERNAL_INTERNAL_STORAGE);
        }
    }

    /**
     * After the capture permission request, the chooser opens only when handlePermissions accepts
     * the grant results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppPermission.MY_PERMISSIONS_CAMERA_EXTERNAL_INTERNAL_STORAGE
                && AppPermission.handlePermissions(requireActivity(), grantResults)) {
            selectOption();
        }
    }
    //endregion: Request Permission

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // Inserts the bitmap into the shared media store under the title "Title" and returns the
        // new entry's URI for Picasso. Each call adds another entry.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Uses request code 311 so this screen can ask for the host activity to be closed.
     */
    private void loadPhotoResubmission() {
        startActivityForResult(new Intent(requireContext(), PhotoIdReSubmissionActivity.class), 311);
    }

    private void loadCurrencyChange() {
        Intent intent = new Intent(requireContext(), ChangeCurrencyActivity.class);
        startActivityForResult(intent, 311);
    }
    /**
     * Only the first two known wallet groups have an upgrade route: the first opens the eKYC terms
     * with code 311, and the second opens the upgrade screen. Any other group does nothing.
     */
    private void updateWallet() {
        String walletType = Utils.getWalletGroupType(requireContext());
        if ("Pi Pay Lite".equalsIgnoreCase(walletType)) {
            //open ekyc if lite
            startActivityForResult(new Intent(requireContext(), EkycTermAndConditionActivity.class), 311);
        }
        else if ("Pi Pay Standard".equalsIgnoreCase(walletType)) {
            //open upgrade option if standard
            startActivity(new Intent(requireContext(), UpdateToPlus.class));
        }
    }


    /**
     * Reads the currency label again on each resume so it shows the stored value after another
     * screen changes it. It registers the broadcast receiver, which onPause unregisters.
     */
    @Override
    public void onResume() {
        super.onResume();

        String def_currency = Utils.getCurrency(requireContext());
        tvDefCurrency.setText(def_currency);

        IntentFilter intentFilter = new IntentFilter("int_custom_action_bc");

        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, intentFilter);
        }
    }


    /**
     * Saves the classic-menu preference immediately on every change of the switch.
     */
    @OnCheckedChanged(R.id.swtch_classic_menu)
    void onClassicMenuCheckedChanged(SwitchCompat button, boolean isChecked) {
        Utils.setIsClassicMenuEnable(requireContext(),isChecked);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver);
        }
    }



    /**
     * Listens for local broadcasts while the fragment is resumed; a wallet-upgrade notification
     * type redraws the account-type label from the cached group.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String jsonData = intent.getStringExtra("int_data_obj");
            String notificationType = intent.getStringExtra("int_push_notification_type");

            if (com.lorsatra.app.android.common.Enum.NotificationType.WALLET_POS_UPGRADE.toString()
                    .equalsIgnoreCase(notificationType)) {
                setWalletType();
            }
        }
    };

    /**
     * Both wallet callbacks only stop the loading indicator; the wallet data is not used on this
     * screen.
     */
    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        hideLoading();
    }

    @Override
    public void handleDefaultWalletChangeResponse(DefaultWalletResponse resp) {
        hideLoading();
    }

    private void linkWallets() {
        startActivity(new Intent(requireContext(), LinkAccountAppsActivity.class));
    }

    /**
     * Handles the SDK PIN-change result: success shows the success alert, a blocked wallet opens
     * ExceedPinActivity with code 311, and other failures show the server's user message.
     */
    private final SimfonieAccountActions.PinCodeChangeCallback pinCodeChangeCallback =
            response -> {
                if (response.success) {
                    showAlert(getString(R.string.alert), getString(R.string.str_pin_change_success));
                } else {
                    if(Utils.isWalletBlocked(response)){
                        startActivityForResult(new Intent(requireActivity(), ExceedPinActivity.class), 311);
                    }else
                        showAlert(getString(R.string.alert), response.userMessage);
                }
            };

    private void showInputReferralCode() {
        Intent intent = ReferralCodeRegistrationActivity.newIntent(requireContext(), null, locale);
        startActivityForResult(intent, REFERRAL_REQUEST_CODE);
    }

    /**
     * Turns phone numbers in the account-change text into tel: links. The pattern is 0, two
     * digits, a space, three digits, a space and three digits, for example 012 345 678.
     */
    private void setupClickablePhoneNumbers() {
        Pattern pattern = Pattern.compile("0\\d{2} \\d{3} \\d{3}");
        Linkify.addLinks(txtChangeAccountInfo, pattern, "tel:");
    }

    /**
     * Returns the bytes stored by the 522 result, or null if no photo has been returned yet.
     */
    @Override
    public byte[] getImageIdBase64() {
        return imageUserByteArray;
    }

    /**
     * Empties all three PIN buffers so checkPin starts again at the current-PIN step.
     */
    void clearPin(){
        currentPin = "";
        newPin = "";
        confirmPin = "";
    }
}
