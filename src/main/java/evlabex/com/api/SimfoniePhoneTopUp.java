/*
 * Runs the mobile top-up flow in three steps: listing service providers, a top-up enquiry and a
 * PIN-confirmed completion. The two enquiry calls are sent directly as SOAP requests, and each
 * response hides the progress dialog and passes the result to TopUpResponseHelper along with the
 * listener. Completion builds a request body and starts SimfonieRequestWIthPinV3Activity for a
 * result under TOP_UP_COMPLETION_CODE. The caller must forward onActivityResult to
 * onActivityResultTopUpCompletion, which turns the outcome into a listener call. The singleton
 * keeps the latest executor of each enquiry kind so cancelRequests can cancel both.
 */
package evlabex.com.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Date;

import evlabex.com.context.activities.SimfonieRequestWIthPinActivity;
import evlabex.com.context.activities.SimfonieRequestWIthPinV3Activity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.ServiceProviderStatus;
import evlabex.com.enums.ServiceProviderType;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.interfaces.PhoneTopUpInterfaces;
import evlabex.com.model.CustomParameter;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.network.response.helpers.TopUpResponseHelper;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Singleton, built only when absent. with() rebinds mActivity, and with(Fragment) also sets
 * fragment, which later with(Activity) calls clear.
 */
public class SimfoniePhoneTopUp extends ProgressDialogClass {

    static final String TAG = "SimfoniePhoneTopUp";

    private Fragment fragment;

    /**
     * Each field holds only the latest request of its kind; a repeated call replaces the reference
     * before the earlier request is cancelled.
     */
    private SoapRequestExecutor enquireServiceProvidersRequest;
    private SoapRequestExecutor topUpEnquiryRequest;

    public Activity mActivity;

    public static SimfoniePhoneTopUp with(Activity context) {
        if(instance == null) {
            instance = new SimfoniePhoneTopUp(context);
        }

        instance.mActivity = context;
        instance.fragment = null;

        return instance;
    }

    public static SimfoniePhoneTopUp with(Fragment fragment) {
        if(instance == null) {
            instance = new SimfoniePhoneTopUp(fragment.getActivity());
        }

        // The fragment must be attached, otherwise getActivity() yields null and later calls that
        // need mActivity have no context.
        instance.mActivity = fragment.getActivity();
        instance.fragment = fragment;

        return instance;
    }

    /**
     * Leaves mActivity unset; the with() overloads assign it right after construction.
     */
    private SimfoniePhoneTopUp(Activity activity) {
        super(activity);
    }

    public void cancelRequests(){
        if (enquireServiceProvidersRequest != null) {
            enquireServiceProvidersRequest.cancel();
        }
        if (topUpEnquiryRequest != null){
            topUpEnquiryRequest.cancel();
        }
    }

    public static SimfoniePhoneTopUp instance;
    /**
     * Request code both passed when starting the PIN activity and matched when its result comes
     * back.
     */
    public static final int TOP_UP_COMPLETION_CODE = 850;

    //enquireServiceProviders
    public void enquireServiceProviders(String subscriberMsisdn, ServiceProviderType type, ServiceProviderStatus status,
                                        PhoneTopUpInterfaces.EnquireServiceProviderListener listener) {
        enquireServiceProvidersRequest = new SoapRequestExecutor(mActivity, (ResponseHolder responseHolder) -> {
            // Runs on every response, success or failure, before the helper notifies the listener.
            hideProgDialog();

            TopUpResponseHelper.handleEnquireServiceProvidersResponse(responseHolder, listener, mActivity);
        });
        enquireServiceProvidersRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        enquireServiceProvidersRequest.setRequestName("ws:enquireServiceProvidersSubs");
        enquireServiceProvidersRequest.addElement("msisdn", subscriberMsisdn);
        // The channel is always the fixed value "MOBILE" in all three top-up requests.
        enquireServiceProvidersRequest.addElement("channel", "MOBILE");
        enquireServiceProvidersRequest.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
        // Both enums are converted through their own enumToString helpers instead of toString.
        enquireServiceProvidersRequest.addElement("type", ServiceProviderType.enumToString(type));
        enquireServiceProvidersRequest.addElement("status", ServiceProviderStatus.enumToString(status));
        enquireServiceProvidersRequest.execute();
    }

    //topUpEnquiry
    public void topUpEnquiry(String subscriberMsisdn, String recipientMsisdn, double topUpAmount, String paymentInstrumentId,
                             String transactionTypeBusinessName, Date deviceDate, String serviceProvider,
                             CustomParameter[] customParams, PhoneTopUpInterfaces.SimfonieTopUpEnquiryResponseListener listener){
        // Same pattern as the provider enquiry: a new executor replaces topUpEnquiryRequest each
        // call.
        topUpEnquiryRequest = new SoapRequestExecutor(mActivity, (ResponseHolder responseHolder) -> {
            hideProgDialog();
            TopUpResponseHelper.handleTopUpEnquiryResponse(responseHolder, listener, mActivity);
        });
        topUpEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        topUpEnquiryRequest.setRequestName("ws:topUpSubsEnquiry");
        topUpEnquiryRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        // Optional elements such as recipientMsisdn and transactionTypeBusinessName are added only
        // when non-null, so absent values are omitted rather than sent empty.
        if (recipientMsisdn != null) topUpEnquiryRequest.addElement("recipientMsisdn", recipientMsisdn);
        topUpEnquiryRequest.addElement("topupAmount", CurrencyFormatter.fromDouble(topUpAmount));
        topUpEnquiryRequest.addElement("paymentInstrumentId", paymentInstrumentId);
        topUpEnquiryRequest.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
        if (transactionTypeBusinessName != null) {
            topUpEnquiryRequest.addElement("transactionTypeBusinessName", transactionTypeBusinessName);
        }
        topUpEnquiryRequest.addElement("channel", "MOBILE");
        // deviceDate is formatted with the shared pattern from SimfonieConstants, so the caller
        // must pass a non-null Date.
        topUpEnquiryRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
        topUpEnquiryRequest.addElement("serviceProvider", serviceProvider);
        if (customParams != null) topUpEnquiryRequest.setCustomParams(customParams);
        topUpEnquiryRequest.execute();
    }

    //topUpCompletion
    public void topUpCompletion(String subscriberMsisdn, String recipientMsisdn, double topUpAmount, String paymentInstrumentId,
                                String transactionTypeBusinessName, Date deviceDate, String serviceProvider,
                                String referenceId, String remark, CustomParameter[] customParams, PinInputUiModel model){

        // The body is not sent from here; it travels as an intent extra, and the PIN activity
        // executes it.
        SimfonieRequestWIthPinActivity.RequestBody body = new SimfonieRequestWIthPinActivity.RequestBody();
        body.setRequestName("ws:topUpSubs");
        body.addElement("subscriberMsisdn", subscriberMsisdn);
        if (recipientMsisdn != null) body.addElement("recipientMsisdn", recipientMsisdn);
        // The PIN goes after the msisdn elements, so its position moves by one when a recipient is
        // present: 2 with recipientMsisdn, 1 without.
        body.setPinCodePosition(recipientMsisdn != null ? 2 : 1);
        body.addElement("topupAmount", CurrencyFormatter.fromDouble(topUpAmount));
        body.addElement("paymentInstrumentId", paymentInstrumentId);
        if (remark != null) body.addElement("remark", remark);
        body.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
        if (transactionTypeBusinessName != null) {
            body.addElement("transactionTypeBusinessName", transactionTypeBusinessName);
        }
        body.addElement("channel", "MOBILE");
        body.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
        body.addElement("serviceProvider", serviceProvider);
        if (referenceId != null) body.addElement("referenceId", referenceId);
        if (customParams != null) body.setCustomParams(customParams);

        // The body and the PIN UI model are passed under the keys "req_body" and "ui_model", which
        // the receiving activity reads.
        Intent intent = new Intent(mActivity, SimfonieRequestWIthPinV3Activity.class);
        intent.putExtra("req_body", body);
        intent.putExtra("ui_model", model);
        // fragment is null unless the most recent binding was made through with(Fragment).
        IntentHelper.startActivityForResult(mActivity, fragment, intent, TOP_UP_COMPLETION_CODE);
    }

    public void onActivityResultTopUpCompletion(int requestCode, int resultCode, Intent data,
            PhoneTopUpInterfaces.SimfonieTopUpCompletionResponseListener listener){
        // RESULT_OK passes the unpacked result to TopUpResponseHelper. RESULT_CANCELED reports a
        // user-cancel response with a null second argument, only when mActivity is bound because
        // the message needs a context. Other codes or results are ignored.
        if (requestCode == TOP_UP_COMPLETION_CODE && resultCode == Activity.RESULT_OK){
            TopUpResponseHelper.handleTopUpCompletionResponse(SimfonieRequestWIthPinActivity.getResultFrom(data), listener, mActivity);
        } else if (requestCode == TOP_UP_COMPLETION_CODE && resultCode == Activity.RESULT_CANCELED){
            if (mActivity != null) {
                listener.onSimfonieTopUpCompletionResponseListener(getNoPinResponse(mActivity), null);
            }
        }
    }

    /**
     * Builds a failed inputValidation response carrying the userCanceled validation code and the
     * localized cancel message.
     */
    private SimfonieResponse getNoPinResponse(Context context){
        return new SimfonieResponse(false, DomainError.inputValidation,
                ValidationError.Companion.getValidationErrorCode(ValidationError.userCanceled),
                context.getString(R.string.user_canceled_operation));
    }

    /**
     * Same shape as the cancel response, but with the invalidWalletPin code and the invalid-PIN
     * message.
     */
    private SimfonieResponse getWrongPinResponse(Context context){
        return new SimfonieResponse(false, DomainError.inputValidation,
                ValidationError.Companion.getValidationErrorCode(ValidationError.invalidWalletPin),
                context.getString(R.string.pin_number_not_valid));
    }

}
