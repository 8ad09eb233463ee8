/*
 * Collects the remaining details for a wallet upgrade (name, gender, birth date, an ID photo and a
 * selfie) on a form prefilled from stored customer data and intent extras, then submits them in
 * three chained steps. The Next button asks UpdateWalletReviewPresenter to validate, and
 * registerInSdk starts the SDK group upgrade, whose result returns through onActivityResult into
 * registerCallback. A successful SDK result leads to presenter.updateWallet, then
 * handleCustomerUpdateResponse starts the document upload, and handleUpdateDocumentResponse saves
 * the edited details locally and restarts at HomeActivity. Captured photos are kept in two static
 * byte arrays that the presenter reads through the view getters, so they outlive a single instance
 * of this screen.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.browser.BrowserActivity;
import com.lorsatra.app.android.api.model.common.DateBean;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerUpgradeResponse;
import com.lorsatra.app.android.api.model.wallet.UploadDocumentResponse;
import com.lorsatra.app.android.common.AppPermission;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.presenter.UpdateWalletReviewPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.view.UpdateWalletReviewView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import evlabex.com.api.SimfonieRegister;
import evlabex.com.enums.DocumentType;
import evlabex.com.enums.Genders;
import evlabex.com.interfaces.RegisterCallback;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.utilities.SimfonieConstants;

public final class UpdateWalletReviewActivity extends BaseActivity implements UpdateWalletReviewView {
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgBtnNavBack;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgBtnNavClose;

    /**
     * Display format for the birth date, e.g. "14-May-1990"; the picker writes it and
     * formatDobForServicesAndSdk parses it back, so both sides must keep using this same pattern.
     */
    public static final String DATE_FORMAT = "dd-MMM-yyyy";
    /**
     * Rejects an edit only when the whole inserted text is a substring of the blocked character
     * list: typing "5" or "@" inserts nothing (returning "" drops it), while a pasted "a5" is kept
     * because it is not a substring; returning null accepts the input unchanged.
     */
    private final InputFilter filter = (sequence, start, end, dest, dstart, dend) -> {
        if (sequence != null && "(!@#$%^&*(){}[]:;\"<>,.?/)1234567890".contains(sequence + "")) {
            return "";
        }
        return null;
    };
    private SimpleDateFormat dateFormatter;
    private String dateFinal;

    @BindView(R.id.et_first_name)
    TextInputEditText etFirstName;
    @BindView(R.id.txt_input_first_name)
    TextInputLayout txtInpLayFirstName;

    @BindView(R.id.et_last_name)
    TextInputEditText etLastName;
    @BindView(R.id.txt_input_last_name)
    TextInputLayout txtInpLayLastName;

    @BindView(R.id.btn_male)
    Button btnMale;

    @BindView(R.id.btn_female)
    Button btnFemale;

    @BindView(R.id.et_mobile)
    TextInputEditText etMobile;

    @BindView(R.id.et_country)
    TextInputEditText etCountry;

    @BindView(R.id.et_id_number)
    TextInputEditText etIdNumber;

    @BindView(R.id.et_id_type)
    TextInputEditText etIdType;

    @BindView(R.id.et_dob)
    TextInputEditText etDob;

    @BindView(R.id.img_user)
    ImageView imgUserPhoto;

    @BindView(R.id.img_id_type)
    ImageView imgIdPhoto;
    @BindView(R.id.txt_lbl_photo)
    TextView tvDocumentTypeHeader;
    @BindView(R.id.tv_terms_and_cond)
    TextView tvTerms;

    /**
     * Content URI of the file the camera app is told to write into; the take-picture callback
     * reads the photo from here because that result carries no image data of its own.
     */
    private Uri tempImageUri;
    private ActivityResultLauncher<Intent> pickGalleryLauncher;

    private ActivityResultLauncher<Intent> takePictureLauncher;
    private UpdateWalletReviewPresenter presenter;
    private String gender = "";

    /**
     * Decides which ImageView and which static byte array a camera or gallery result fills, and
     * which flow resumes after the capture permission is granted.
     */
    private boolean isIdButtonPress = false;

    /**
     * Static, so a photo taken earlier is still present when this activity is created again;
     * onCreate redraws both previews from these arrays and the presenter and SDK read them as the
     * upload payload.
     */
    public static byte[] imageIdByteArray;
    public static byte[] imageUserImgByteArray;
    /**
     * Date preselected in the picker, with a zero-based month as Calendar uses; the 1 January 2000
     * default is replaced in setData from the stored birth date and later by each picker
     * selection.
     */
    private int year = 2000, month = 0, date = 1;

    /**
     * yyyy-MM-dd birth date, written only as a side effect of formatDobForServicesAndSdk and read
     * by getDob and updateUserInfo.
     */
    private String dob;
    /**
     * Numeric document type code from the intent (0 when absent); it picks the photo header and ID
     * type label in setData and is converted to the SDK enum.
     */
    private int documentType;
    private String mobileNumber;
    private String nationality;
    private String documentTypeVale;
    /**
     * Created in registerInSdk and kept so the SDK's activity result can be handed back to the
     * same instance; an SDK result must therefore follow a call to registerInSdk.
     */
    private SimfonieRegister register;
    private DocumentType documentTypeSdk;

    /**
     * Re-encodes whatever the ImageView currently shows as JPEG at quality 100; without a drawable
     * it falls back to the view's drawing cache, and a non-bitmap drawable would fail the cast.
     */
    public static byte[] getByteArrayFromImageView(ImageView imgv){

        BitmapDrawable drawable = (BitmapDrawable) imgv.getDrawable();
        Bitmap bmp = null;
        if(drawable==null){
            imgv.buildDrawingCache();
            bmp = imgv.getDrawingCache();
            imgv.buildDrawingCache(false);
        }else {
            bmp = drawable.getBitmap();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        return stream.toByteArray();

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_upgrade_review_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.US);

        // The document type, its ID number and nationality come from the previous screen and are
        // shown read-only here.
        documentType = getIntent().getIntExtra("int_document_type", 0);
        documentTypeVale = getIntent().getStringExtra("int_document_type_value");
        nationality = getIntent().getStringExtra("int_nationality");

        // Both launchers are registered in onCreate because result launchers must be registered
        // before the activity is started; the camera result is used only when it succeeded and a
        // target URI was prepared.
        takePictureLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == Activity.RESULT_OK && tempImageUri != null) {
                                if(isIdButtonPress){
                                    setIdTypeImage(tempImageUri);
                                }else {
                                    setUserImage(tempImageUri);
                                }
                            }
                        });

        pickGalleryLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // Gallery results carry the chosen image's URI in the result intent; a
                            // cancelled pick or a missing URI leaves the current photo untouched.
                            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                                Uri selectedImage = result.getData().getData();
                                if (selectedImage != null) {
                                    if(isIdButtonPress){
                                        setIdTypeImage(selectedImage);
                                    }else {
                                        setUserImage(selectedImage);
                                    }
                                }
                            }
                        });

        // The current app language selects which character range of the terms text becomes the
        // link; other languages get no link.
        String lang = Utils.getLocale();

        SpannableString ss = new SpannableString(getString(R.string.wallet_update_terms));
        // setSpan throws when a range exceeds the localized string's length, so the exception is
        // caught and the terms text is still shown, only without the link.
        try{
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    loadTermsAndCond();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };
            // Link position inside the localized terms text
            if("en".equalsIgnoreCase(lang)){
                ss.setSpan(clickableSpan, 47, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if("zh".equalsIgnoreCase(lang)){
                ss.setSpan(clickableSpan, 15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if("km".equalsIgnoreCase(lang)){
                ss.setSpan(clickableSpan, 47, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }catch (Exception ex){}

        tvTerms.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // Restores previews of photos captured during an earlier visit; bytes that fail to decode
        // leave the layout's default image.
        if (imageIdByteArray != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageIdByteArray, 0, imageIdByteArray.length);
            if(bitmap != null) {
                imgIdPhoto.setImageBitmap(bitmap);
            }
        }
        if (imageUserImgByteArray != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageUserImgByteArray, 0, imageUserImgByteArray.length);
            if(bitmap != null) {
                imgUserPhoto.setImageBitmap(bitmap);
            }
        }

        // Both listeners are needed: the first tap on an unfocused field only gives it focus, and
        // later taps on the already-focused field only arrive as clicks.
        etDob.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus) {
                String dobText = etDob.getText().toString();
                if(dobText.trim().length()>0) {
                    // Seeds the picker from the date currently shown, so reopening it starts on
                    // the last chosen date rather than on the stored one.
                    DateBean dateBean = Utils.trimDate(dobText, true);
                    year = dateBean.getYear();
                    month = dateBean.getMonth();
                    date = dateBean.getDate();
                }
                openDatePicker();
            }
        });
        etDob.setOnClickListener(view -> {
            String dobText = etDob.getText().toString();
            if(dobText.trim().length()>0) {
                DateBean dateBean = Utils.trimDate(dobText, true);
                year = dateBean.getYear();
                month = dateBean.getMonth();
                date = dateBean.getDate();
            }
            openDatePicker();
        });

        // The name filter applies to the two editable name fields only; the other text fields are
        // disabled in setData.
        etFirstName.setFilters(new InputFilter[]{filter});
        etLastName.setFilters(new InputFilter[]{filter});

        setData();
        // The presenter is built last, after the form is filled, so nothing it triggers can see an
        // empty form.
        presenter = new UpdateWalletReviewPresenter(this);
    }

    /**
     * Fills the form from locally stored customer data and intent extras, normalises gender, and
     * labels the photo section for the document type.
     */
    void setData(){
        imgBtnNavClose.setVisibility(View.VISIBLE);
        tvNavHeader1.setText(getString(R.string.navbar_upgrade));
        String firstName = Utils.getCusFirstName(this);
        String lastName = Utils.getCusLastName(this);
        gender = Utils.getGender(this);
        String storedDob = Utils.getDob(this);
        mobileNumber = Utils.getMobileNo(this);

        etFirstName.setText(firstName);
        etLastName.setText(lastName);
        // Both buttons are reset first so exactly one ends up highlighted.
        ButtonStyle.buttonNotSelectWithSelection(btnMale, this, null, null);
        ButtonStyle.buttonNotSelectWithSelection(btnFemale, this, null, null);
        // Any stored gender other than male, including an empty one, highlights the female button.
        // The gender field is then set to match the highlighted button.
        if (Genders.male.name().equalsIgnoreCase(gender.toUpperCase())) {
            ButtonStyle.buttonSelectWithSelection(btnMale, this, null, null);
        } else {
            ButtonStyle.buttonSelectWithSelection(btnFemale, this, null, null);
            gender = Genders.female.name().toUpperCase();
        }
        // Seeds the picker from the stored birth date, while the code below converts the same
        // value for display.
        DateBean dateBean = Utils.trimDate(storedDob, false);
        year = dateBean.getYear();
        month = dateBean.getMonth();
        date = dateBean.getDate();

        // Converts the stored yyyy-MM-dd date for display, e.g. "1990-05-14" becomes
        // "14-May-1990"; if it cannot be parsed the field stays empty and the user must pick a
        // date.
        try{
            SimpleDateFormat tmpFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date dobDate = tmpFormatter.parse(storedDob);
            tmpFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            etDob.setText(tmpFormatter.format(dobDate));
        }catch(Exception ex){}

        etMobile.setText(Utils.getFormattedNumberForDisplay(mobileNumber));
        etCountry.setText(nationality);

        // The SDK enum form of the document type, used by getIdType, getIdTypeName and
        // registerInSdk.
        documentTypeSdk = DocumentType.getDocumentType(documentType);
        etIdNumber.setText(documentTypeVale);
        // Mobile, country, ID number and ID type are fixed by earlier steps, so these fields are
        // display-only.
        disableEtFields(etMobile);
        disableEtFields(etCountry);
        disableEtFields(etIdNumber);
        disableEtFields(etIdType);

        // Each known code sets a matching photo header and ID type label; any other code keeps the
        // layout's default texts.
        if(0 == documentType){
            tvDocumentTypeHeader.setText(getString(R.string.txt_up_form_nid_photo));
            etIdType.setText(getString(R.string.txt_up_form_id_t1));
        }else if(1 == documentType){
            tvDocumentTypeHeader.setText(getString(R.string.txt_up_form_drive_photo));
            etIdType.setText(getString(R.string.txt_up_form_id_t2));
        }else if(7 == documentType){
            tvDocumentTypeHeader.setText(getString(R.string.txt_up_form_passport_photo));
            etIdType.setText(getString(R.string.txt_up_form_id_t3));
        }else if(8 == documentType){
            tvDocumentTypeHeader.setText(getString(R.string.txt_up_form_monk_photo));
            etIdType.setText(getString(R.string.txt_up_form_id_t4));
        }else if(2 == documentType){
            tvDocumentTypeHeader.setText(getString(R.string.txt_up_form_military_photo));
            etIdType.setText(getString(R.string.txt_up_form_id_t5));
        }else if(10 == documentType){
            tvDocumentTypeHeader.setText(getString(R.string.txt_up_form_stampped_photo));
            etIdType.setText(getString(R.string.txt_up_form_id_t6));
        }
    }

    private void loadTermsAndCond(){
        String tAndcHost = "https://static-content.example/PROD/";
        // The terms link resource is a format string into which the content host is substituted.
        String tAndcUrl = String.format(getString(R.string.terms_and_cond_link), tAndcHost);
        startActivity(BrowserActivity.newIntent(this, tAndcUrl, getString(R.string.navbar_terms_and_con)));
    }

    private void disableEtFields(EditText editText){
        editText.setClickable(false);
        editText.setEnabled(false);
    }

    /**
     * Opens a date picker limited to dates at least ten years ago and preselected on year, month
     * and date; choosing a date stores it in those fields and writes it to the form in display
     * format.
     */
    void openDatePicker() {
        final Calendar now = Calendar.getInstance();
        // The lambda parameters shadow the fields, hence the explicit this. assignments.
        DatePickerDialog dpd = new DatePickerDialog(this, (datePicker, year, month, day) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(year, month, day);
            this.year = year;
            this.month = month;
            this.date = day;

            // Uses the US-locale display formatter, e.g. picking 14 May 1990 writes "14-May-1990".
            dateFinal = dateFormatter.format(newDate.getTime());
            etDob.setText(dateFinal);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        // Only allow birth dates at least ten years in the past
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -10);
        Date date = calendar.getTime();
        dpd.getDatePicker().setMaxDate(date.getTime());
        dpd.show();
        // Called after show so the dialog moves from today, its constructor date, to the
        // remembered date.
        dpd.updateDate(year, month, this.date);
    }

    /**
     * Only the Next button sets this. A result for request REQUEST_REGISTRATION_PIN_CODE_UPGRADE is
     * forwarded to the SDK only while it is true, and any other button on the form clears it.
     */
    private boolean isSdkCalled = false;
    /**
     * Every button records whether the next SDK registration result may be processed; only Next
     * enables it.
     */
    @OnClick({R.id.btn_male, R.id.btn_female, R.id.btn_take_user_photo, R.id.btn_take_id_photo
            , R.id.buttonNext, R.id.img_btn_nav_menu, R.id.img_btn_nav_notification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_male:
                isSdkCalled = false;
                selectMale();
                break;

            case R.id.btn_female:
                isSdkCalled = false;
                selectFemale();
                break;

            case R.id.btn_take_user_photo:
                isSdkCalled = false;
                isIdButtonPress = false;
                checkPermissionForSelfie();
                break;

            case R.id.btn_take_id_photo:
                isSdkCalled = false;
                isIdButtonPress = true;
                checkPermissionForId();
                break;

            case R.id.buttonNext:
                // Set before validation so an SDK result that arrives from this submission is
                // forwarded to the SDK.
                isSdkCalled = true;
                presenter.checkValidation();
                break;

            case R.id.img_btn_nav_menu:
                isSdkCalled = false;
                finish();
                break;

            case R.id.img_btn_nav_notification:
                isSdkCalled = false;
                closeAll();
                break;

        }
    }

    /**
     * For the ID photo the user picks camera or gallery; the selfie path below opens the camera
     * directly. Both paths share permission request code 301 and are told apart by
     * isIdButtonPress.
     */
    private void checkPermissionForId() {
        if (AppPermission.isCapturePermissionGranted(this)) {
            selectOption();
        } else {
            AppPermission.requestCapturePermission(this, 301);
        }
    }
    private void checkPermissionForSelfie() {
        if (AppPermission.isCapturePermissionGranted(this)) {
            loadFrontCamera();
        } else {
            AppPermission.requestCapturePermission(this, 301);
        }
    }

    private void loadFrontCamera(){
        openCam();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 301 is handled; when handlePermissions reports the grant, the flow that
        // asked for it resumes, and otherwise nothing opens.
        if (requestCode == 301) {
            if(AppPermission.handlePermissions(this, grantResults)){
                // After the permission is granted, the ID flow opens the same camera/gallery
                // dialog used when permission was already held.
                if(isIdButtonPress){
                    selectOption();
                }else {
                    loadFrontCamera();
                }
            }
        }
    }

    /**
     * Treats one exact SDK message, compared ignoring case, as a signal to go on with the wallet
     * update; every other message is shown in an alert.
     */
    private void displaySdkError(String message) {
        // This SDK message means the wallet is already in the target group, so continue with the update
        if ("Wallet Group Change is not permitted: Pi Pay Standard -> Pi Pay Standard for channel MOBILE and type AD_HOC"
                .equalsIgnoreCase(message)) {
            presenter.updateWallet();
        } else {
            showAlert(getString(R.string.alert), message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 311 is the ExceedPinActivity started for a blocked wallet; when it asks to
        // close, the same close signal and its target activity are passed to this activity's
        // caller before finishing.
        if(requestCode==311 && resultCode == RESULT_OK){
            if(data!=null){
                String closeValue = data.getStringExtra("ac_st_name");
                String loadActivity = data.getStringExtra("ac_load_activity");
                if("ac_close".equalsIgnoreCase(closeValue)){
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }else if(requestCode == SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE_UPGRADE && resultCode == RESULT_OK){
            // Results from the SDK PIN screen are ignored unless Next started the submission, and
            // also when the user backed out of that screen.
            if(isSdkCalled) {
                boolean backPressed = data.getBooleanExtra("back-pressed", false);
                if (!backPressed) {
                    register.onActivityResultRegister(requestCode, resultCode, data, registerCallback);
                }
            }
        }
    }

    /**
     * Routes the SDK registration outcome: a success with a registered user continues to the
     * wallet update, a blocked wallet opens ExceedPinActivity, and any other outcome shows the
     * SDK's user message.
     */
    RegisterCallback registerCallback = new RegisterCallback() {
        @Override
        public void onSimfonieResponse(SimfonieResponse simfonieResponse, SimfonieRegister.RegisteredUser registeredUser) {
            if (simfonieResponse.success) {
                if (registeredUser != null) {
                    presenter.updateWallet();
                } else {
                    displaySdkError(simfonieResponse.userMessage);
                }
            } else {
                if (Utils.isWalletBlocked(simfonieResponse)) {
                    Intent intent = new Intent(UpdateWalletReviewActivity.this, ExceedPinActivity.class);
                    // Its result comes back as request 311 in onActivityResult.
                    startActivityForResult(intent, 311);
                } else {
                    displaySdkError(simfonieResponse.userMessage);
                }
            }
        }
    };

    /**
     * Shows a picked or captured selfie scaled and centre-cropped to the view, skipping Picasso's
     * memory and network caches so a reused URI is reloaded.
     */
    private void setUserImage(Uri uri) {

        PicassoX.get().load(uri).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .centerCrop().fit().into(imgUserPhoto, new Callback() {
            @Override
            public void onSuccess() {
                // The stored bytes come from the cropped image as displayed, not from the original
                // file; on a load error the previous bytes stay in place.
                imageUserImgByteArray = getByteArrayFromImageView(imgUserPhoto);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Same as setUserImage, but fills the ID photo view and its byte array.
     */
    private void setIdTypeImage(Uri uri) {
        PicassoX.get().load(uri).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .centerCrop().fit().into(imgIdPhoto, new Callback() {
            @Override
            public void onSuccess() {
                imageIdByteArray = getByteArrayFromImageView(imgIdPhoto);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Saves the bitmap to the device's MediaStore images under a random "IMG_" title and returns
     * its content URI, or null when the insert returns no path.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        String randomId = UUID.randomUUID().toString();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(),
                inImage, "IMG_" + randomId, null);

        if (path != null) {
            return Uri.parse(path);
        }
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getFirstName() {
        return etFirstName.getText().toString().trim();
    }

    @Override
    public String getLastName() {
        return etLastName.getText().toString().trim();
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getCountry() {
        return etCountry.getText().toString().trim();
    }

    /**
     * Returns the ID number passed in through the intent, which is also what the disabled field
     * displays.
     */
    @Override
    public String getIdentityNumber() {
        return documentTypeVale;
    }

    @Override
    public String getSelfieType(){
        return "Selfie";
    }
    /**
     * Returns the stored JPEG bytes as they are, or null when no ID photo has been set.
     */
    @Override
    public byte[] getImageIdBase64() {
        return imageIdByteArray;
    }
    /**
     * Enum constant name of the document type derived from the intent code in setData.
     */
    @Override
    public String getIdType() {
        return documentTypeSdk.name();
    }

    @Override
    public String getIdTypeName() {
        return DocumentType.getDocumentTypeName(documentTypeSdk);
    }

    @Override
    public byte[] getImageSelfieBase64() {
        return imageUserImgByteArray;
    }

    /**
     * Shows the message on the first name field and moves focus there so the user sees which field
     * failed.
     */
    @Override
    public void firstNameError(@StringRes int error_first_name) {
        txtInpLayFirstName.setErrorEnabled(true);
        txtInpLayFirstName.requestFocus();
        txtInpLayFirstName.setError(getString(error_first_name));
    }

    @Override
    public void lastNameError(@StringRes int error_last_name) {
        txtInpLayLastName.setErrorEnabled(true);
        txtInpLayLastName.requestFocus();
        txtInpLayLastName.setError(getString(error_last_name));
    }

    @Override
    public void removeErrors() {

    }

    /**
     * Parses the displayed date and returns it as yyyy-MM-dd, e.g. "14-May-1990" gives
     * "1990-05-14"; if the text cannot be parsed, the previous value of dob is returned, which is
     * null before any successful parse.
     */
    @Override
    public String getDob() {
        formatDobForServicesAndSdk(etDob.getText().toString());
        return dob;
    }

    /**
     * Starts the SDK wallet group upgrade with the form data and both photos; the outcome arrives
     * later through onActivityResult and registerCallback, and any exception here ends loading and
     * shows a generic error.
     */
    @Override
    public void registerInSdk() {
        try{
            String firstName = getFirstName();
            String lastName = getLastName();
            // gender holds an upper-case enum name, "MALE" or "FEMALE", set by setData or the
            // gender buttons.
            Genders gender = Genders.fromString(getGender().toUpperCase());
            // Also refreshes dob; a null Date is passed on when the field cannot be parsed.
            Date dob = formatDobForServicesAndSdk(etDob.getText().toString().trim());

            // The stored mobile number is converted by Utils into the form the SDK expects.
            String mobileNumber = Utils.getMobileNumberForSdk(this.mobileNumber);
            DocumentType idType = documentTypeSdk;
            String identityValue = documentTypeVale;
            String email = null;

            byte[] imageIdCard = imageIdByteArray;
            byte[] imageSelfie = imageUserImgByteArray;

            register = SimfonieRegister.with(this);
            register.subscriberLiteWalletGroupUpgrade(mobileNumber, firstName, lastName, gender, dob, idType,
                    identityValue, null, imageIdCard, imageSelfie, nationality);
        }catch(Exception ex){
            hideLoading();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Parses dd-MMM-yyyy text, stores it in dob as yyyy-MM-dd and returns that date parsed again,
     * i.e. midnight of that day in the default time zone; any parse failure returns null and
     * leaves dob unchanged.
     */
    private Date formatDobForServicesAndSdk(String currentDob) {
        try {
            SimpleDateFormat tmpFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
            Date date = tmpFormatter.parse(currentDob);
            tmpFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            dob = tmpFormatter.format(date);
            tmpFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return tmpFormatter.parse(dob);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * First server step of the submission: on success the document upload starts and loading stays
     * visible; session timeouts show the session-out alert, other failures show the server
     * message, and a malformed response shows a generic error.
     */
    @Override
    public void handleCustomerUpdateResponse(CustomerUpgradeResponse response) {
        try {
            String status = response.response.status;
            String message = response.response.message;
            String errorCode = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                presenter.updateWalletDocuments();
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    hideLoading();
                    Utils.showSessionOutAlert(this, null);
                } else {
                    hideLoading();
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception ex) {
            hideLoading();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    /**
     * Final step: loading is always hidden first, then on success the edited details are saved
     * locally and the app restarts at HomeActivity; failures are reported as in
     * handleCustomerUpdateResponse.
     */
    @Override
    public void handleUpdateDocumentResponse(UploadDocumentResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String message = response.response.message;
            String errorCode = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                // Saved before navigating so the new screens read the updated name, birth date and
                // gender.
                updateUserInfo();

                Intent intent = new Intent(this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity of the current task, this form
                // included, so back cannot return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                if (Utils.isSessionTimeOut(errorCode)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {

    }

    @Override
    public void switchNextScreen(Object values) {

    }

    /**
     * Asks the caller to close as well by returning the same "ac_close" signal used for request
     * 311, without a target activity.
     */
    private void closeAll() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * dob holds the yyyy-MM-dd value from the last getDob or registerInSdk parse, matching the
     * format setData reads back.
     */
    private void updateUserInfo(){
        Utils.setCusFirstName(this, getFirstName());
        Utils.setCusLastName(this, getLastName());
        Utils.setDob(this, dob);
        Utils.setGender(this, gender);
    }

    /**
     * Highlights one button, clears the other and stores the upper-case enum name expected by
     * Genders.fromString in registerInSdk.
     */
    private void selectMale() {

        ButtonStyle.buttonSelectWithSelection(btnMale, this, null, null);
        ButtonStyle.buttonNotSelectWithSelection(btnFemale, this, null, null);
        gender = Genders.male.name().toUpperCase();
    }

    private void selectFemale() {
        ButtonStyle.buttonSelectWithSelection(btnFemale, this, null, null);
        ButtonStyle.buttonNotSelectWithSelection(btnMale, this, null, null);
        gender = Genders.female.name().toUpperCase();
    }

    /**
     * Item 0 of the selection array opens the camera and item 1 the gallery, so the array's order
     * must match these cases.
     */
    private void selectOption() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.img_selection_head)
                .setItems(R.array.img_selection, (dialog, which) -> {
                    switch (which) {

                        case 0:
                            openCam();
                            break;
                        case 1:
                            openGallery();
                            break;
                        default:
                            break;
                    }
                });

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Targets a timestamp-named file in the app's external pictures folder, exposed through the
     * FileProvider registered under the package name plus ".fileprovider"; the URI is kept in
     * tempImageUri for the result callback.
     */
    private void openCam() {
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_" + System.currentTimeMillis() + ".jpg");
        tempImageUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".fileprovider",
                photoFile
        );

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        // Hints for various camera apps to open the front camera
        cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
        cameraIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        cameraIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);

        takePictureLauncher.launch(cameraIntent);
    }

    /**
     * ACTION_PICK with an image MIME type lets the user choose an existing picture; its URI
     * arrives in the pickGalleryLauncher callback.
     */
    private void openGallery() {
        Intent openGalleryIntent = new Intent(Intent.ACTION_PICK);
        openGalleryIntent.setType("image/*");
        pickGalleryLauncher.launch(openGalleryIntent);
    }

}
