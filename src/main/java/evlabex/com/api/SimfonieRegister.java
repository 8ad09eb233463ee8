package evlabex.com.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.Date;

import evlabex.com.context.activities.RegistrationActivity;
import evlabex.com.context.activities.SubscriberLITEWalletGroupUpgrade;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.activities.pin.RegistrationPinCodeActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.DocumentType;
import evlabex.com.enums.Genders;
import evlabex.com.enums.Language;
import evlabex.com.enums.WalletGroup;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.helpers.ParsingHelper;
import evlabex.com.interfaces.RegisterCallback;
import evlabex.com.model.account.SubscriberLITEWalletGroupUpgradeData;
import evlabex.com.network.request.account.Registration;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;
import evlabex.com.utilities.SimfonieUtilities;

/**
 * Entry point for subscriber registration and LITE wallet group upgrade.
 */
public class SimfonieRegister extends ProgressDialogClass {

    /**
     * One shared instance serves every caller. Each with() call replaces the activity, so the
     * state kept here belongs to whichever screen called last.
     */
    public static SimfonieRegister instance;
    public Activity mActivity;
    private Registration registration;
    private RegisterCallback registerCallback;
    private Fragment fragment;
    private Disposable asyncDisposableRegisterRequest;
    private static final String USER_IMAGE_FRONT = "user-image-front";
    private static final String USER_IMAGE_BACK = "user-image-back";

    /**
     * Means of getting instance.
     *
     * @param activity current activity in context
     * @return instance
     */
    public static SimfonieRegister with(Activity activity) {
        // Created once. Later calls only swap the activity, and the rest of the state is kept from
        // earlier flows.
        if (instance == null)
            instance = new SimfonieRegister(activity);
        // A fragment set by an earlier with(Fragment) call is reset here, so screens are started
        // from this activity.
        instance.mActivity = activity;
        instance.fragment = null;
        return instance;
    }

    /**
     * Means of getting instance. It initiates the object as well.
     *
     * @param fragment current fragment in context
     * @return instance
     */
    public static SimfonieRegister with(Fragment fragment) {
        if (instance == null)
            instance = new SimfonieRegister(fragment.getActivity());
        // IntentHelper gets both the activity and this fragment, and starts the screen from one of
        // them. The result must then reach onActivityResultRegister from that same host.
        instance.mActivity = fragment.getActivity();
        instance.fragment = fragment;
        return instance;
    }

    /**
     * Default constructor.
     *
     * @param activity current activity in context
     */
    private SimfonieRegister(Activity activity) {
        super(activity);
    }

    /**
     * It registers the user.
     *
     * @param subscriberFirstName         String type parameter representing firstName of the subscriber.
     * @param subscriberLastName          String type parameter representing lastName of the subscriber.
     * @param subscriberMsisdn            String type parameter representing MSISDN.
     * @param subscriberGender            enum type parameter representing gender of the subscriber.
     * @param subscriberDateOfBirth       Date type parameter representing date of birth of the subscriber.
     * @param subscriberEmail             String type parameter representing email of the subscriber.
     * @param subscriberIdType            enum type parameter representing type of document submited.
     * @param subscriberIdNumber          String type parameter representing photo Id (personal document ID) number for the subscriber.
     * @param subscriberIdExpiry          Date type parameter representing expiry date of the subscriberIDnumber.
     * @param subscriberDocumentFront     byte array type parameter representing front side image of the document.
     * @param subscriberDocumentRear      byte array type parameter representing rear side image of the document.
     * @param language                    enum type parameter representing the language.
     * @param selectedNationality         String type parameter representing the country.
     * @param deviceDate                  Date type parameter representing the device date.
     * @param group                       enum type parameter representing the wallet indicator.
     * @param registerCallback            its of type RegisterCallback, a custom callback that is invoked when request is done.
     */
    public void registerSubscriber(String subscriberFirstName, String subscriberLastName
            , String subscriberMsisdn, Genders subscriberGender
            , Date subscriberDateOfBirth, String subscriberEmail
            , DocumentType subscriberIdType, String subscriberIdNumber
            , Date subscriberIdExpiry, byte[] subscriberDocumentFront
            , byte[] subscriberDocumentRear, Language language
            , String selectedNationality, Date deviceDate, WalletGroup group, RegisterCallback registerCallback) {

        // If the email is judged invalid without an exception, nothing happens and no callback is
        // invoked.
        try {
            if (SimfonieUtilities.isEmailValid(mActivity, subscriberEmail)) {
                // The callback is stored before the PIN screen opens, because PIN errors on
                // request code 199 are reported to this stored callback.
                this.registerCallback = registerCallback;
                // The Registration object must exist before the PIN result arrives, since
                // getPinFrom writes the PIN into it.
                setValuesOnRegistrationObject(subscriberFirstName, subscriberLastName
                        , subscriberMsisdn, subscriberGender, subscriberDateOfBirth, subscriberEmail, subscriberIdType
                        , subscriberIdNumber, subscriberIdExpiry, subscriberDocumentFront, subscriberDocumentRear, language
                        , selectedNationality, deviceDate, group);

                Intent intent = new Intent(mActivity, RegistrationPinCodeActivity.class);
                // Request code 199 marks the PIN step. onActivityResultRegister routes on 199 for
                // PIN, 200 for upgrade and 198 for the built-in registration screen.
                IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE);
            }
        } catch (SimfonieException se) {
            se.printStackTrace();
            // Validation failures go to the callback passed to this call, which has not been
            // stored yet at this point.
            registerCallback.onSimfonieResponse(new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(se.getValidationErrorCode()), se.getMessage()), null);
        }

    }

    /**
     * It is invoked onResultActivityResult(int requestCode, int resultCode, Intent result) of your activity.
     *
     * @param requestCode      requestCode that gets from onResultActivityResult(int requestCode, int resultCode, Intent result)
     * @param resultCode       resultCode that gets from onResultActivityResult(int requestCode, int resultCode, Intent result)
     * @param result           intent that gets from onResultActivityResult(int requestCode, int resultCode, Intent result)
     * @param registerCallback its of type RegisterCallback, a custom callback that is invoked when request is done.
     */
    public void onActivityResultRegister(int requestCode, int resultCode, Intent result, RegisterCallback
            registerCallback) {

        // isPinValid reports errors to the callback stored by registerSubscriber, because the
        // field is only replaced after the check passes.
        if (requestCode == SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE && resultCode == Activity.RESULT_OK) {
            if (isPinValid(result)) {
                this.registerCallback = registerCallback;
                getPinFrom(result);
                register();
            }
        } else if (requestCode == SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE_UPGRADE && resultCode == Activity.RESULT_OK) {

            // The upgrade screen hands back a ResponseHolder. Its status and SOAP body decide
            // success.
            handleUpgradeResponse(SimfonieRequestActivity.getResultFrom(result), registerCallback);


        } else if (requestCode == SimfonieConstants.REQUEST_FULL_REGISTER && resultCode == Activity.RESULT_OK) {

            // The registration screen has already completed the request. This branch only shows
            // its message and rebuilds the user from intent extras.
            showAlertDialog(getResponseFrom(result));
            registerCallback.onSimfonieResponse(new SimfonieResponse(true, DomainError.success, HttpURLConnection.HTTP_OK, getResponseFrom(result)), new RegisteredUser(result));

            new RegisteredUser(result);

        } else if ((requestCode == SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE || requestCode == SimfonieConstants.REQUEST_FULL_REGISTER) && resultCode == Activity.RESULT_CANCELED) {
            registerCallback.onSimfonieResponse(SimfonieResponse.getNoPinResponse(), null);
        }


    }

    private void showAlertDialog(String message) {
        (new AlertDialog.Builder(mActivity)).setMessage(message).setPositiveButton(R.string.okay, (dialog, which) -> dialog.dismiss()).setCancelable(false).create().show();
    }

    /**
     * Returns true only when none of the three failure flags is set. They are checked in order, so
     * only the first flag found is reported.
     */
    private boolean isPinValid(Intent result) {
        if (result.getBooleanExtra("back-pressed", false)) { //pin not entered and registration canceled
            registerCallback.onSimfonieResponse(new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.invalidWalletPin), mActivity.getString(R.string.no_pin_entered)), null);
        } else if (result.getBooleanExtra("pin-missmatch", false)) {  //pins does not match and registration canceled
            registerCallback.onSimfonieResponse(new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.invalidWalletPin), mActivity.getString(R.string.pin_numbers_dont_match)), null);
        } else if (result.getBooleanExtra("invalid-pin", false)) {   //registration canceled due to invalid pin
            registerCallback.onSimfonieResponse(new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.invalidWalletPin), mActivity.getString(R.string.pin_number_not_valid)), null);
        } else {
            return true;
        }

        return false;
    }

    /**
     * This method will show ui
     *
     * @param subscriberFirstName  String type parameter representing subscriberFirstName.
     * @param subscriberLastName  String type parameter representing subscriberLastName.
     * @param subscriberMsisdn  String type parameter representing MSISDN.
     * @param language            enum type parameter representing the language.
     * @param nationalities       String type parameter representing the set of countries.
     * @param deviceDate          Date type parameter representing the device date.
     * @param terms               String type parameter representing the terms and conditions
     * @param shouldZip           boolean type parameter represents if images should be zipped
     */
    public void openSimfonieRegisterScreen(String subscriberFirstName, String subscriberLastName,
                                           String subscriberMsisdn, Language language,
                                           String[] nationalities, Date deviceDate,
                                           String terms, boolean shouldZip) {
           // Request code 198 marks this screen, and onActivityResultRegister handles its result.
           Intent intent = new Intent(mActivity, RegistrationActivity.class);

           // Language is always put, even when null. The other optional extras are left out when
           // null, so the screen sees them as absent instead of null.
           intent.putExtra("language", language);

           if(subscriberFirstName != null)
               intent.putExtra("subscriberFirstName", subscriberFirstName);

           if(subscriberLastName != null)
               intent.putExtra("subscriberLastName", subscriberLastName);

           if(subscriberMsisdn != null)
               intent.putExtra("subscriberMsisdn", subscriberMsisdn);

           if(nationalities != null)
               intent.putExtra("nationalities", nationalities);

           // Sent as epoch milliseconds, since a Date is not put directly as an extra.
           if(deviceDate != null)
               intent.putExtra("deviceDate", deviceDate.getTime());

           if(terms != null)
               intent.putExtra("terms", terms);

           intent.putExtra("should-zip", shouldZip);

           intent.putExtra("hardware-id", SimfoniePushNotifications.getHardwareID(mActivity));

           IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.REQUEST_FULL_REGISTER);
    }


    private void getPinFrom(Intent result) {
        // The PIN screen returns the PIN under "extra-info". A missing extra stores null as the
        // PIN.
        //IF subscriber entered a pin then set it
        registration.setSubscriberWalletPIN(result.getStringExtra("extra-info"));
    }

    private String getResponseFrom(Intent result) {
        return result.getStringExtra("response");
    }

    private void setValuesOnRegistrationObject(String subscriberFirstName, String subscriberLastName
            , String subscriberMsisdn, Genders subscriberGender
            , Date subscriberDateOfBirth, String subscriberEmail
            , DocumentType subscriberIdType, String subscriberIdNumber
            , Date subscriberIdExpiry, byte[] subscriberDocumentFront
            , byte[] subscriberDocumentRear
            , Language language, String selectedNationality, Date deviceDate, WalletGroup group) {
        registration = new Registration();
        registration.setSubscriberFirstName(subscriberFirstName);
        registration.setSubscriberLastName(subscriberLastName);
        registration.setSubscriberMsisdn(subscriberMsisdn);
        registration.setGender(subscriberGender);
        registration.setSubscriberDateOfBirth(subscriberDateOfBirth);
        registration.setSubscriberEmail(subscriberEmail);
        registration.setSubscriberIdType(subscriberIdType);
        registration.setSubscriberIdNumber(subscriberIdNumber);
        registration.setSubscriberIdExpiry(subscriberIdExpiry);
        registration.setSubscriberDocument(subscriberDocumentFront);
        registration.setSubscriberDocument2(subscriberDocumentRear);
        registration.setLanguage(language);
        registration.setSelectedNationality(selectedNationality);
        registration.setDeviceDate(deviceDate);
        registration.setWalletGroup(group);
        // The hardware id is read here, when the request is prepared, not taken from the caller.
        registration.setHardwareId(SimfoniePushNotifications.getHardwareID(mActivity));
    }

    /**
     * Request asyn to send request.
     */
    private void register() {
        // Only an AppCompatActivity exposes a Lifecycle here, so for other activities the request
        // is never disposed on destroy. Each call adds one more observer.
        if (mActivity instanceof AppCompatActivity)
            ((AppCompatActivity) mActivity).getLifecycle().addObserver(new ContainerLifecycleObserver());

        // The blocking network call runs inside the emitter, so subscribeOn decides its thread.
        Observable<ResponseHolder> registrationRequest = Observable.create(
                emitter -> {
                    emitter.onNext(registration
                            .executeRegisterRequest(mActivity)
                    );
                    emitter.onComplete();
                }
        );

        // The request runs on the io scheduler and the result is handled on the main thread.
        // observeOn and subscribeOn act the same in either order here.
        asyncDisposableRegisterRequest = registrationRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> {
                            hideProgDialog();
                            handleRegistrationResponse(result);

                            //Setting to null, assuming its not needed any more
                            fragment = null;
                        },
                        throwable -> {
                            // An error is reported as a failure with no response, as on a timeout.
                            hideProgDialog();
                            registerCallback.onSimfonieResponse(SimfonieResponse.handleError(new ResponseHolder()), null);
                        }
                );

    }

    /**
     * Parses the response and invokes the callback method
     * which manages to return error/success from server.
     *
     * @param result ResponseData
     */
    private void handleRegistrationResponse(ResponseHolder result) {
        RegisteredUser registeredUser = null;
        // Only status 200 counts as success. Any other status is turned into an error response
        // with no user.
        if (result.statusCode == 200) {
            try {
                SimfonieResponse response = new SimfonieResponse(true
                        , DomainError.success, result.statusCode
                        , ParsingHelper.parseSimfonieResponseMessage(result.response));

                // The returned user is built from the locally submitted data, not from the server
                // reply.
                registeredUser = new RegisteredUser(
                        registration.getSubscriberFirstName()
                        , registration.getSubscriberLastName()
                        , registration.getSubscriberMsisdn()
                        , registration.getGender()
                        , registration.getSubscriberDateOfBirth());

                registerCallback.onSimfonieResponse(response, registeredUser);

            } catch (Exception e) {
                e.printStackTrace();
                // If parsing or date formatting failed, registeredUser is still null when the
                // error is reported.
                registerCallback.onSimfonieResponse(SimfonieResponse.handleError(result, e), registeredUser);
            }
        } else {
            registerCallback.onSimfonieResponse(SimfonieResponse.handleError(result), null);
        }
    }

    private void handleUpgradeResponse(ResponseHolder result, RegisterCallback registerCallback) {
        RegisteredUser registeredUser = null;
        if (result.statusCode == 200) {
            try {
                SimfonieResponse response = new SimfonieResponse(true
                        , DomainError.success, result.statusCode
                        , ParsingHelper.parseSimfonieResponseMessage(result.response));

                // On upgrade the user is parsed from the "subscriber" element of the SOAP reply,
                // so it carries wallet group and ID fields.
                registeredUser = new RegisteredUser(result);

                registerCallback.onSimfonieResponse(response, registeredUser);

            } catch (Exception e) {
                e.printStackTrace();
                registerCallback.onSimfonieResponse(SimfonieResponse.handleError(result, e), registeredUser);
            }
        } else {
            registerCallback.onSimfonieResponse(SimfonieResponse.handleError(result), null);
        }
    }

    /**
     * This is POJO class.
     */
    public static final class RegisteredUser {

        public String subscriberFirstName;
        public String subscriberLastName;
        public String subscriberMsisdn;
        public Genders subscriberGender;
        public String subscriberDateOfBirth;
        public String currentWalletGroup;
        public String photographicIdNumber;
        public DocumentType photographicIdType;

        RegisteredUser(String subscriberFirstName, String subscriberLastName
                , String subscriberMsisdn, Genders subscriberGender,
                       Date subscriberDateOfBirth) {
            this.subscriberFirstName = subscriberFirstName;
            this.subscriberLastName = subscriberLastName;
            this.subscriberMsisdn = subscriberMsisdn;
            this.subscriberGender = subscriberGender;
            // The date of birth is stored as text in the shared date format. A null date makes
            // format throw.
            this.subscriberDateOfBirth = SimfonieConstants.getSimpleDateFormat().format(subscriberDateOfBirth);
        }

        /**
         * Throws if the reply cannot be parsed, and the upgrade handler turns that into an error
         * response.
         */
        public RegisteredUser(ResponseHolder result) throws Exception {
            SoapParser sp = new SoapParser(result.response, "subscriber", this.getClass());
            this.subscriberDateOfBirth = sp.getString("dateOfBirth");
            this.currentWalletGroup = sp.getString("currentWalletGroup");
            this.subscriberFirstName = sp.getString("firstName");
            this.subscriberGender = Genders.fromString(sp.getString("gender"));
            this.photographicIdNumber = sp.getString("photographicIdNumber");
            this.photographicIdType = DocumentType.fromString(sp.getString("photographicIdType"));
            this.subscriberLastName = sp.getString("lastName");
            this.subscriberMsisdn = sp.getString("msisdn");
        }

        RegisteredUser(Intent res) {
            this.subscriberFirstName = res.getStringExtra("reg-first-name");
            this.subscriberLastName = res.getStringExtra("reg-last-name");
            this.subscriberMsisdn = res.getStringExtra("reg-phone");
            // Missing extras fall back to gender code 0 and birth date 0. A missing date becomes
            // the epoch instant, shown in the shared format.
            this.subscriberGender = Genders.getGender(res.getIntExtra("reg-gender", 0));
            this.subscriberDateOfBirth = SimfonieConstants.getSimpleDateFormat().format(new Date(res.getLongExtra("reg-birth-date", 0)));
        }

    }

    public void subscriberLiteWalletGroupUpgrade(String subscriberMsisdn, String subscriberFirstName, String subscriberLastName,
                                                 Genders subscriberGender, Date subscriberDateOfBirth, DocumentType subscriberIdType,
                                                 String subscriberIdNumber, Date subscriberIdExpiry,
                                                 byte[] subscriberDocumentFront, byte[] subscriberDocumentRear, String selectedNationality) {

        SubscriberLITEWalletGroupUpgradeData requestData = new SubscriberLITEWalletGroupUpgradeData();

        requestData.subscriberMsisdn = subscriberMsisdn;
        requestData.subscriberFirstName = subscriberFirstName;
        requestData.subscriberLastName = subscriberLastName;
        // Gender is sent as its enum ordinal, so reordering Genders changes the value sent. A null
        // gender throws here.
        requestData.subscriberGender = subscriberGender.ordinal();
        requestData.subscriberDateOfBirth = subscriberDateOfBirth;
        requestData.subscriberIdType = subscriberIdType;
        requestData.subscriberIdNumber = subscriberIdNumber;
        requestData.subscriberIdExpiry = subscriberIdExpiry;
        // The images are written to private files, and only their names go into the intent. This
        // keeps large byte arrays out of the extras. The fixed names mean each upgrade overwrites
        // the previous files.
        requestData.frontImage = createImageFromBitmap(subscriberDocumentFront, USER_IMAGE_FRONT);
        requestData.rearImage = createImageFromBitmap(subscriberDocumentRear, USER_IMAGE_BACK);
        requestData.nationality = selectedNationality;

        Intent intent = new Intent(mActivity, SubscriberLITEWalletGroupUpgrade.class);
        // The key "req-data-pbject" must match the one read by SubscriberLITEWalletGroupUpgrade.
        intent.putExtra("req-data-pbject", requestData);
        // Request code 200 marks the upgrade, and its result goes to handleUpgradeResponse.
        IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.REQUEST_REGISTRATION_PIN_CODE_UPGRADE);

    }

    /**
     * Parses byte[] into bitmap, compresses it as JPEG and writes it to a private file.
     *
     * @param data      byte[] type parameter.
     * @param imageName String type parameter presenting file name.
     * @return imageName, or null if the image could not be written
     */
    private String createImageFromBitmap(byte[] data, String imageName) {
        String fileName = imageName;
        try {
            // decodeByteArray returns null for undecodable data. The null then fails in compress,
            // so it and null input both end in the catch and return null.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // JPEG at quality 100, so the file is re-encoded at the highest quality, not copied
            // from the input bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // MODE_PRIVATE creates or overwrites the named file in the app's own files directory.
            try (FileOutputStream fo = mActivity.openFileOutput(imageName, Context.MODE_PRIVATE)) {
                fo.write(bytes.toByteArray());
            }
        } catch (Exception e) {
            fileName = null;
            e.printStackTrace();
        }

        return fileName;
    }

    /**
     * Disposing on ON_DESTROY stops a pending registration result from being delivered to a
     * destroyed activity.
     */
    class ContainerLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void destroyListener() {
            if (asyncDisposableRegisterRequest != null &&
                    !asyncDisposableRegisterRequest.isDisposed()) {
                asyncDisposableRegisterRequest.dispose();
            }
        }
    };

}
