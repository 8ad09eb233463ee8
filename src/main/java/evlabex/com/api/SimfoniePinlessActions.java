package evlabex.com.api;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Date;

import evlabex.com.context.activities.QRPinVerificationActivity;
import evlabex.com.context.activities.QRSettingRequestActivity;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.interfaces.QRPinPaymentCallback;
import evlabex.com.interfaces.QRSettingCallback;
import evlabex.com.model.qr.QRPinPayment;
import evlabex.com.model.qr.QRPinPaymentData;
import evlabex.com.model.qr.QRPinlessInquiry;
import evlabex.com.model.qr.QRSetting;
import evlabex.com.model.qr.QRSettingData;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.encryption.SimfonieEncryption;
import evlabex.com.simfonie.encryption.SimfonieVaultManager;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.utilities.SimfonieConstants;

/**
 * This class represents various actions for Pinless QR flows such as QR Pin
 * Payment, QR PIN setting and the Pinless inquiry
 */
public class SimfoniePinlessActions extends ProgressDialogClass{

    /**
     * One shared instance for the whole process. Each with() call rebinds it to the caller's
     * activity, so the activity from the latest call is used.
     */
    private static SimfoniePinlessActions instance;

    /**
     * Simfonie vault where we store sensitive and encrypted values obtained from server
     */
    private SimfonieVaultManager mVault;
    private SimfonieVaultManager mSettingsVault;
    private Activity mActivity;
    private Fragment fragment;

    /**
     * Drops the screen that obtained the instance once it is destroyed, so the shared instance
     * does not keep it.
     */
    private final DefaultLifecycleObserver releaseOnDestroy = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            if (owner == mActivity || owner == fragment) {
                mActivity = null;
                fragment = null;
                setActivity(null);
            }
        }
    };

    /**
     * Obtain an instance of the class, with an activity
     */
    public static SimfoniePinlessActions with(Activity activity) {
        if (instance == null) {
            instance = new SimfoniePinlessActions(activity);
        }
        // The superclass follows the latest call too, and both are released when it is destroyed.
        instance.mActivity = activity;
        instance.setActivity(activity);
        instance.fragment = null;
        if (activity instanceof LifecycleOwner)
            ((LifecycleOwner) activity).getLifecycle().addObserver(instance.releaseOnDestroy);
        return instance;
    }

    /**
     * Obtain an instance of the class, with a fragment
     */
    public static SimfoniePinlessActions with(Fragment fragment) {
        if (instance == null) {
            instance = new SimfoniePinlessActions(fragment.getActivity());
        }
        instance.mActivity = fragment.getActivity();
        instance.setActivity(fragment.getActivity());
        // Only this overload sets the fragment. Results then go through the fragment when
        // IntentHelper starts the activity.
        instance.fragment = fragment;
        fragment.getLifecycle().addObserver(instance.releaseOnDestroy);
        return instance;
    }

    /**
     * Private constructor, to prevent direct invocation
     */
    private SimfoniePinlessActions(Activity activity) {
        super(activity);
    }

    /**
     * Get the status of pinless QR for a user
     *
     * @param userMsisdn Logged in user's MSISDN
     * @return pinless QR inquiry result read from the local vault
     */
    public QRPinlessInquiry inquiryQR (String userMsisdn) {
        // Any vault read failure reports pinless QR as disabled, with a null time to live.
        mVault = SimfonieVaultManager.getInstance(userMsisdn);
        try{
            return new QRPinlessInquiry(mVault.retrieveValueBoolean(mActivity, "enable"), mVault.retrieveValueString(mActivity, "totpTimeToLive"));
        }catch (Exception e){
            e.printStackTrace();
        }

        return new QRPinlessInquiry(false, null);
    }

    /**
     * This will launch pin page to verify user's app pin and it will initiate
     * qr pinless payment process according to the passed parameters
     *
     *@param userMsisdn Logged in user's MSISDN
     *@param instrumentId instrument id from which payment is being done
     *@param qrString transaction id of the payment
     */
    public void QRPinPayment(String userMsisdn, String instrumentId, String qrString) {

        mVault = SimfonieVaultManager.getInstance(userMsisdn);

        QRPinPaymentData data = new QRPinPaymentData();
        data.subscriberMsisdn = userMsisdn;
        data.paymentInstrumentId = instrumentId;
        data.transactionId = qrString;

        Intent intent = new Intent(mActivity, QRPinVerificationActivity.class);
        // Both flows pass their request object under this key, spelled as it is.
        intent.putExtra("req-data-pbject", data);
        // 289 must stay equal to the code checked in onActivityResultQRPinPayment.
        IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.QR_PIN_PAYMENT);
    }

    /**
     * This will start the QR pin setting flow which will launch pin page to verify user's app pin and it will initiate
     * qr pinless setting process according to the passed parameters
     *
     *@param userMsisdn Logged in user's MSISDN
     *@param enable enable or disable QR pin
     *@param expiry expiry of QR pin
     */
    public void pinlessQREnable(String userMsisdn, boolean enable, Date expiry) {
        // The settings result is later stored in this user's vault, kept apart from mVault so
        // other methods cannot redirect it to a different user.
        mVault = SimfonieVaultManager.getInstance(userMsisdn);
        mSettingsVault = mVault;
        QRSettingData data = new QRSettingData();
        data.subscriberMsisdn = userMsisdn;
        data.enable = enable;
        data.date = expiry;

        Intent intent = new Intent(mActivity, QRSettingRequestActivity.class);
        intent.putExtra("req-data-pbject", data);
        // 288 must stay equal to the code checked in onActivityResultQRSettings.
        IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.QR_SETTINGS);
    }

    /**
     * Disables pinless QR for the logged in user by removing its stored values
     *
     * @param userMsisdn Logged in user's MSISDN
     * @return true if succeeded, otherwise false
     */
    public boolean pinlessQRDisable (String userMsisdn) {
        mVault = SimfonieVaultManager.getInstance(userMsisdn);
        try{
            // These are the keys createQRString and inquiryQR read, plus the secure_num counter.
            // If a delete throws, the keys before it are already gone and false is returned.
            mVault.deleteValue(mActivity, "enKey");
            mVault.deleteValue(mActivity, "enKeyExpiration");
            mVault.deleteValue(mActivity, "enTweak");
            mVault.deleteValue(mActivity, "enable");
            mVault.deleteValue(mActivity, "encodedKeyToken");
            mVault.deleteValue(mActivity, "qrToken");
            mVault.deleteValue(mActivity, "totpTimeToLive");
            mVault.deleteValue(mActivity, "secure_num");
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * This will create a qr string which will be displayed on qr for payee to scan
     *
     * @param userMsisdn Logged in user's MSISDN
     * @return qr string to be displayed and scanned by payee
     */
    public String createQRString(String userMsisdn) {
        mVault = SimfonieVaultManager.getInstance(userMsisdn);
        StringBuilder encryptedShortPayload = null;
        try {
            String enKey                = mVault.retrieveValueString(mActivity, "enKey");
            String enTweak              = mVault.retrieveValueString(mActivity, "enTweak");
            String encodedKeyToken      = mVault.retrieveValueString(mActivity, "encodedKeyToken");
            String qrToken              = mVault.retrieveValueString(mActivity, "qrToken");
            String expirationTime       = mVault.retrieveValueString(mActivity, "totpTimeToLive");
            // The counter advances and is saved even when a value below is missing and no QR
            // string is built.
            int secureNumber            = retrieveSecureNumber(mVault);

            // Null is returned if any required stored value is missing.
            if( encodedKeyToken == null ||
                    expirationTime == null ||
                    enKey == null ||
                    enTweak == null ||
                    qrToken == null) {

            }else {
                encryptedShortPayload = new StringBuilder();
                // The stored time to live must parse as an integer.
                encryptedShortPayload.append(qrToken).append(SimfonieEncryption.INSTANCE.generateTOTP(encodedKeyToken, Integer.valueOf(expirationTime)));

                // This is a single digit from 0 to 8, from retrieveSecureNumber.
                encryptedShortPayload.append(secureNumber);
                String toBeHashed = encryptedShortPayload.toString();
                // The check digit covers qrToken + TOTP + secure number. It is appended before
                // encryption, so it ends up inside the ciphertext.
                String hashedCode = SimfonieEncryption.INSTANCE.generateCheckDigit(toBeHashed);

                //build QRToken for PinlessQR, FF3-encrypted with radix 10 and the stored key and tweak
                encryptedShortPayload.append(hashedCode);
                // FF3 with radix 10 accepts only decimal digits, so every appended part must be
                // numeric.
                encryptedShortPayload = new StringBuilder(SimfonieEncryption.INSTANCE.encryptFF3(enKey, enTweak, 10, encryptedShortPayload.toString()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return encryptedShortPayload != null ? encryptedShortPayload.toString(): null;
    }

    /**
     * Handle QR PIN payment result and execute the callback passed
     * @param requestCode the code of the activity
     * @param resultCode result from the previous activity
     * @param data intent sent from previous activity
     *
     */
    public void onActivityResultQRPinPayment(int requestCode, int resultCode, Intent data, QRPinPaymentCallback callback) {
        // Other request codes are ignored, so callers can forward every result here. A result code
        // other than OK or CANCELED never calls the callback.
        if ((requestCode == SimfonieConstants.QR_PIN_PAYMENT) && (resultCode == Activity.RESULT_OK)) {
            handleQRPinPaymentCompletionResponse(SimfonieRequestActivity.getResultFrom(data), callback);

        } else if ((requestCode == SimfonieConstants.QR_PIN_PAYMENT) && (resultCode == Activity.RESULT_CANCELED)) {
            // A cancelled PIN page yields the no-PIN response and no payment object.
            callback.onResponse(SimfonieResponse.getNoPinResponse(), null);
        }
    }

    /**
     * Handle QR PIN setting result and execute the callback passed
     * @param requestCode the code of the activity
     * @param resultCode result from the previous activity
     * @param data intent sent from previous activity
     *
     */
    public void onActivityResultQRSettings(int requestCode, int resultCode, Intent data, QRSettingCallback callback) {
        // Same routing as the payment handler, keyed on 288.
        if ((requestCode == SimfonieConstants.QR_SETTINGS) && (resultCode == Activity.RESULT_OK)) {
            handleQRSettingsCompletionResponse(SimfonieRequestActivity.getResultFrom(data), callback);

        } else if ((requestCode == SimfonieConstants.QR_SETTINGS) && (resultCode == Activity.RESULT_CANCELED)) {
            callback.onResponse(SimfonieResponse.getNoPinResponse());
        }
    }

    private int retrieveSecureNumber(SimfonieVaultManager vault) {
        try {
            // This is a rolling counter. Stored 3 gives 4. Stored 8 gives 9, which wraps to 0. So
            // values cycle through 0 to 8.
            int securityNumber = vault.retrieveValueInt(mActivity, "secure_num") + 1;
            if (securityNumber == 9) {
                securityNumber = 0;
            }
            vault.storeValue(mActivity, "secure_num", securityNumber);
            return securityNumber;
        }catch (Exception e) {
            e.printStackTrace();
        }

        // After any failure 0 is returned and nothing is stored.
        return 0;
    }

    /**
     * Handle response from server and execute the callback given
     */
    private void handleQRPinPaymentCompletionResponse(ResponseHolder APIResponse, QRPinPaymentCallback callback) {
        SimfonieResponse result = null;
        QRPinPayment response = null;
        // A non-200 status or a parse failure goes to handleError and leaves the payment null.
        if (APIResponse.statusCode == 200) {
            try {
                response = new QRPinPayment(APIResponse.response);
                // Inside this branch the status is always 200, so success and
                // transaction_successful are always chosen.
                result = new SimfonieResponse(true, APIResponse.statusCode == 200 ? DomainError.success : DomainError.serverError, APIResponse.statusCode, mActivity.getString(APIResponse.statusCode == 200 ? R.string.transaction_successful : R.string.failure_receiving_response_from_server));
            } catch (Exception e) {
                e.printStackTrace();
                result = SimfonieResponse.handleError(APIResponse, e);
            }
        } else {
            result = SimfonieResponse.handleError(APIResponse);
        }

        callback.onResponse(result, response);

    }

    /**
     * Handle response from server and execute the callback given
     */
    private void handleQRSettingsCompletionResponse(ResponseHolder APIResponse, QRSettingCallback callback) {
        SimfonieResponse result = null;
        if (APIResponse.statusCode == 200) {
            try {
                QRSetting response = new QRSetting(APIResponse.response);
                // The server's enable flag decides the action. The template keys are stored when
                // enabling and deleted when disabling.
                if(response.enable){
                    mSettingsVault.storeBatchValues(mActivity, response.getTemplateValues());
                }else{
                    mSettingsVault.deleteBatchValues(mActivity, response.getTemplateValues());
                }


                result = new SimfonieResponse(true, APIResponse.statusCode == 200 ? DomainError.success : DomainError.serverError, APIResponse.statusCode, mActivity.getString(APIResponse.statusCode == 200 ? R.string.transaction_successful : R.string.failure_receiving_response_from_server));
            } catch (Exception e) {
                e.printStackTrace();
                result = SimfonieResponse.handleError(APIResponse, e);
            }
        } else {
            result = SimfonieResponse.handleError(APIResponse);
        }

        // The callback runs exactly once, on success or on error.
        callback.onResponse(result);

    }

}
