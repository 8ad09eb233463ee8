/*
 * Creates, accepts and releases amount holds through a SOAP subscriber service, tagging every
 * request as a "Red Packet" transaction. Enquiry calls build a SoapRequestExecutor, add elements,
 * execute it, and pass the response to RedPacketResponseHelper together with the caller's
 * listener. Completion calls take one of two paths. Some run the same way behind the inherited
 * progress dialog. Others pack the same elements into a RequestBody and start a PIN-entry activity
 * for a result; the host must then forward its onActivityResult to the matching onActivityResult
 * method along with a listener. One shared instance, obtained through with(...), holds the current
 * activity, an optional fragment, the latest executor of each kind and the latest accept or
 * release input.
 */
package evlabex.com.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Date;

import evlabex.com.context.activities.SimfonieRequestWIthPinActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.HoldReleaseInitiator;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces.SimfonieAcceptHoldAmountCompletionResponseListener;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces.SimfonieAcceptHoldAmountEnquiryResponseListener;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountCompletionResponseListener;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces.SimfonieCreateHoldAmountEnquiryResponseListener;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces.SimfonieReleaseHoldAmountCompletionResponseListener;
import evlabex.com.interfaces.SimfonieHoldAmountInterfaces.SimfonieReleaseHoldAmountEnquiryResponseListener;
import evlabex.com.model.Amount;
import evlabex.com.model.wallet.AcceptAmountHoldCompletionInput;
import evlabex.com.model.wallet.ReleaseAmountHoldCompletionInput;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.network.response.helpers.RedPacketResponseHelper;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.utilities.SimfonieConstants;

/**
 * Extends ProgressDialogClass for setActivity, showProgressDialog and hideProgDialog, which the
 * direct completion calls use around their requests.
 */
public class SimfonieHoldAmount extends ProgressDialogClass {

    private static final String TAG = SimfonieHoldAmount.class.getSimpleName();
    /**
     * Sent as transactionTypeBusinessName in every request built here, both enquiry and
     * completion.
     */
    private static final String RED_PACKET = "Red Packet";

    /**
     * These tag each PIN-screen launch. Each onActivityResult handler acts only on its own code,
     * so the three must stay distinct from each other and from any other request codes the host
     * uses.
     */
    private static final int CREATE_HOLD_COMPLETION_CODE = 101;
    private static final int ACCEPT_HOLD_COMPLETION_CODE = 102;
    private static final int RELEASE_HOLD_COMPLETION_CODE = 103;

    private Activity mActivity;
    private Fragment fragment;
    /**
     * Holds one executor per request kind. Each new call replaces the stored one, so
     * cancelRequests reaches only the most recent request of each kind. There is no
     * create-completion executor because that path always goes through the PIN screen.
     */
    private SoapRequestExecutor createHolderAmountEnquiryRequest;
    private SoapRequestExecutor acceptHolderAmountEnquiryRequest;
    private SoapRequestExecutor acceptHolderAmountCompletionRequest;
    private SoapRequestExecutor releaseHolderAmountEnquiryRequest;
    private SoapRequestExecutor releaseHolderAmountCompletionRequest;

    /**
     * Holds the arguments of the last accept or release completion call. The public completion
     * method sets it before the private helpers read it, and the next call overwrites it.
     */
    private AcceptAmountHoldCompletionInput acceptAmountHoldCompletionInput;
    private ReleaseAmountHoldCompletionInput releaseAmountHoldCompletionInput;

    /**
     * The activity given on first creation goes to the superclass constructor. Later with(...)
     * calls reuse this instance and rebind it instead of constructing a new one.
     */
    private static SimfonieHoldAmount instance = null;

    /**
     * Single shared instance. Every call rebinds mActivity, and the superclass's progress dialog,
     * to the given activity.
     */
    public static SimfonieHoldAmount with(Activity activity) {
        // Only the first call reaches the constructor. Every call still sets mActivity, which is
        // used for requests and intents, and calls setActivity, which moves the dialog to the new
        // activity.
        if (instance == null)
            instance = new SimfonieHoldAmount(activity);
        instance.mActivity = activity;
        instance.setActivity(activity);
        // Clearing the fragment means IntentHelper later receives null and not a fragment left
        // from an earlier with(Fragment) call.
        instance.fragment = null;
        return instance;
    }

    /**
     * This overload also stores the fragment, and IntentHelper receives it on every PIN-screen
     * launch. with(Activity) clears it, so a fragment from an earlier call is not reused there.
     */
    public static SimfonieHoldAmount with(Fragment fragment) {
        // The fragment should be attached here, because getActivity() returns null otherwise, and
        // that null would become the context for requests, intents and the dialog.
        if (instance == null)
            instance = new SimfonieHoldAmount(fragment.getActivity());
        instance.mActivity = fragment.getActivity();
        instance.setActivity(fragment.getActivity());
        instance.fragment = fragment;
        return instance;
    }

    private SimfonieHoldAmount(Activity activity) {
        super(activity);
    }


    /**
     * Cancels any pending requests.
     */
    public void cancelRequests() {
        if (createHolderAmountEnquiryRequest != null)
            createHolderAmountEnquiryRequest.cancel();
        if (acceptHolderAmountEnquiryRequest != null)
            acceptHolderAmountEnquiryRequest.cancel();
        if (acceptHolderAmountCompletionRequest != null)
            acceptHolderAmountCompletionRequest.cancel();
        if (releaseHolderAmountEnquiryRequest != null)
            releaseHolderAmountEnquiryRequest.cancel();
        if (releaseHolderAmountCompletionRequest != null)
            releaseHolderAmountCompletionRequest.cancel();
    }

    /**
     * Builds the failure response passed to listeners when the PIN screen returns RESULT_CANCELED:
     * success false, domain inputValidation, the numeric code of ValidationError.userCanceled and
     * the localized user-canceled message.
     */
    private SimfonieResponse getNoPinResponse(Context context) {
        return new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.userCanceled), context.getString(R.string.user_canceled_operation));
    }

    // CREATE HOLD AMOUNT API'S //

    public void createHoldAmountEnquiry(
            @NonNull String subscriberMsisdn,
            @NonNull Amount amount,
            @NonNull String extHoldId,
            int holdDuration,
            @Nullable String userRemark,
            @Nullable Date deviceDate,
            @Nullable String referenceId,
            @NonNull SimfonieCreateHoldAmountEnquiryResponseListener listener) {


        // The lambda keeps the caller's listener and reads the mActivity field at callback time.
        // If with(...) rebinds the instance before the response arrives, the helper receives the
        // newer activity.
        createHolderAmountEnquiryRequest = new SoapRequestExecutor(mActivity, response -> {
            RedPacketResponseHelper.handleCreateHoldAmountEnquiryResponse(response, listener, mActivity);
        });

        // All five SOAP operations in this class target the same SUBSCRIBER_SERVICE endpoint and
        // differ only in request name and elements.
        createHolderAmountEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        createHolderAmountEnquiryRequest.setRequestName("ws:createHoldAmountSubsEnquiry");
        createHolderAmountEnquiryRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        // CurrencyFormatter turns the double amount into text. currencyCode is the enum constant's
        // name, for example the constant's exact spelling and not a display symbol.
        createHolderAmountEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
        createHolderAmountEnquiryRequest.addElement("currencyCode", String.valueOf(amount.currency.name()));
        createHolderAmountEnquiryRequest.addElement("extHoldId", extHoldId);

        // Optional elements are added only when non-null. Elements go in the order they are added,
        // and the create-completion body below repeats this order.
        if (userRemark != null)
            createHolderAmountEnquiryRequest.addElement("remark", userRemark);

        createHolderAmountEnquiryRequest.addElement("channel", "MOBILE");

        if (deviceDate != null)
            createHolderAmountEnquiryRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));

        createHolderAmountEnquiryRequest.addElement("transactionTypeBusinessName", RED_PACKET);

        if (referenceId != null)
            createHolderAmountEnquiryRequest.addElement("referenceId", referenceId);

        // Zero means no holdDuration element at all. Any other value, negative included, is sent
        // as decimal text, for example 30 becomes "30".
        if (holdDuration != 0)
            createHolderAmountEnquiryRequest.addElement("holdDuration", String.valueOf(holdDuration));

        createHolderAmountEnquiryRequest.execute();
    }

    /**
     * Always goes through the PIN screen and takes no listener. The outcome arrives only once the
     * host forwards its activity result to onActivityResultCreateHoldAmount.
     */
    public void createHoldAmountCompletion(
            @NonNull String subscriberMsisdn,
            @NonNull Amount amount,
            @NonNull String extHoldId,
            int holdDuration,
            @Nullable String referenceId,
            @Nullable String userRemark,
            @Nullable Date deviceDate) {

        SimfonieRequestWIthPinActivity.RequestBody requestBody = new SimfonieRequestWIthPinActivity.RequestBody();

        requestBody.setRequestName("ws:createHoldAmountSubs");
        requestBody.addElement("subscriberMsisdn", subscriberMsisdn);
        // Position 1 equals the number of elements added so far (subscriberMsisdn only). It is set
        // before the remaining elements are added.
        requestBody.setPinCodePosition(1);
        requestBody.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
        requestBody.addElement("currencyCode", String.valueOf(amount.currency.name()));
        requestBody.addElement("extHoldId", extHoldId);

        if (userRemark != null)
            requestBody.addElement("remark", userRemark);

        requestBody.addElement("channel", "MOBILE");

        if (deviceDate != null)
            requestBody.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));

        requestBody.addElement("transactionTypeBusinessName", RED_PACKET);

        if (referenceId != null)
            requestBody.addElement("referenceId", referenceId);

        if (holdDuration != 0)
            requestBody.addElement("holdDuration", String.valueOf(holdDuration));

        Intent intent = new Intent(mActivity, SimfonieRequestWIthPinActivity.class);

        // The PIN activity reads the body under the "req_body" key. It sends the request itself
        // and returns the response in its result intent.
        intent.putExtra("req_body", requestBody);

        // The fragment is null after with(Activity). IntentHelper receives both values, and the
        // request code is used to match the result later.
        IntentHelper.startActivityForResult(mActivity, fragment, intent, CREATE_HOLD_COMPLETION_CODE);
    }

    /**
     * Call this from the host's onActivityResult with every result. Other request codes, and
     * result codes other than OK or CANCELED, produce no callback.
     */
    public void onActivityResultCreateHoldAmount(int requestCode, int resultCode, Intent data, SimfonieCreateHoldAmountCompletionResponseListener listener) {

        if (requestCode == CREATE_HOLD_COMPLETION_CODE && resultCode == Activity.RESULT_OK) {

            // getResultFrom unpacks the response the PIN activity placed in data. It is handled
            // like a direct response.
            RedPacketResponseHelper.handleCreateHoldAmountCompletionResponse(SimfonieRequestWIthPinActivity.getResultFrom(data), listener, mActivity);

        } else if (requestCode == CREATE_HOLD_COMPLETION_CODE && resultCode == Activity.RESULT_CANCELED) {

            // The null second argument signals that no result data exists for a cancelled PIN
            // entry.
            listener.onCreateHoldAmountCompletionResponse(getNoPinResponse(mActivity), null);

        }

    }

    // ACCEPT HOLD AMOUNT API'S //

    public void acceptHoldAmountEnquiry(
            @Nullable String initiatorMsisdn,
            @NonNull String subscriberMsisdn,
            @NonNull Amount amount,
            @NonNull String extHoldId,
            @Nullable String referenceId,
            @Nullable String remark,
            @Nullable Date deviceDate,
            @NonNull SimfonieAcceptHoldAmountEnquiryResponseListener listener) {


        // Built the same way as the create enquiry, except that initiatorMsisdn may precede
        // subscriberMsisdn and no holdDuration is sent.
        acceptHolderAmountEnquiryRequest = new SoapRequestExecutor(mActivity, response -> {
            RedPacketResponseHelper.handleAcceptHoldAmountEnquiryResponse(response, listener, mActivity);
        });

        acceptHolderAmountEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        acceptHolderAmountEnquiryRequest.setRequestName("ws:acceptHoldAmountSubsEnquiry");

        if (initiatorMsisdn != null)
            acceptHolderAmountEnquiryRequest.addElement("initiatorMsisdn", initiatorMsisdn);

        acceptHolderAmountEnquiryRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        acceptHolderAmountEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
        acceptHolderAmountEnquiryRequest.addElement("currencyCode", String.valueOf(amount.currency.name()));
        acceptHolderAmountEnquiryRequest.addElement("extHoldId", extHoldId);

        if (remark != null)
            acceptHolderAmountEnquiryRequest.addElement("remark", remark);

        acceptHolderAmountEnquiryRequest.addElement("channel", "MOBILE");

        if (deviceDate != null)
            acceptHolderAmountEnquiryRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));

        acceptHolderAmountEnquiryRequest.addElement("transactionTypeBusinessName", RED_PACKET);

        if (referenceId != null)
            acceptHolderAmountEnquiryRequest.addElement("referenceId", referenceId);

        acceptHolderAmountEnquiryRequest.execute();
    }

    /**
     * The listener is used only when withPin is false. With a PIN, the result comes through
     * onActivityResultAcceptHoldAmount and the listener passed there.
     */
    public void acceptHoldAmountCompletion(
            boolean withPin,
            @Nullable String initiatorMSisdn,
            @NonNull String subscriberMsisdn,
            @NonNull Amount amount,
            @NonNull String extHoldId,
            @Nullable String userRemark,
            @Nullable String referenceId,
            @Nullable Date deviceDate,
            @NonNull SimfonieAcceptHoldAmountCompletionResponseListener listener) {

        // Stored before branching because both getUserPinAccept and acceptHoldAmountCompletionCall
        // read their elements from this field, not from parameters.
        acceptAmountHoldCompletionInput = new AcceptAmountHoldCompletionInput(initiatorMSisdn, subscriberMsisdn, amount, extHoldId, userRemark, referenceId, deviceDate);

        if (withPin) {
            getUserPinAccept();
        } else {
            acceptHoldAmountCompletionCall(listener);
        }

    }

    /**
     * Builds the accept request for the PIN screen from the stored input, then launches it under
     * ACCEPT_HOLD_COMPLETION_CODE.
     */
    private void getUserPinAccept() {

        SimfonieRequestWIthPinActivity.RequestBody requestBody = new SimfonieRequestWIthPinActivity.RequestBody();

        requestBody.setRequestName("ws:acceptHoldAmountSubs");

        if (acceptAmountHoldCompletionInput.initiatorMsisdn != null)
            requestBody.addElement("initiatorMsisdn", acceptAmountHoldCompletionInput.initiatorMsisdn);

        requestBody.addElement("subscriberMsisdn", acceptAmountHoldCompletionInput.subscriberMsisdn);

        // Added only when getPin() returns non-null. The input was constructed without a PIN
        // argument, so that value depends on AcceptAmountHoldCompletionInput itself.
        if (acceptAmountHoldCompletionInput.getPin() != null)
            requestBody.addElement("subscriberPin", acceptAmountHoldCompletionInput.getPin());

        // The position counts the leading MSISDN elements: 2 when initiatorMsisdn is present
        // (initiator, subscriber), otherwise 1 (subscriber only).
        requestBody.setPinCodePosition(acceptAmountHoldCompletionInput.initiatorMsisdn != null ? 2 : 1);
        requestBody.addElement("amount", CurrencyFormatter.fromDouble(acceptAmountHoldCompletionInput.amount.amount));
        requestBody.addElement("currencyCode", String.valueOf(acceptAmountHoldCompletionInput.amount.currency.name()));
        requestBody.addElement("extHoldId", acceptAmountHoldCompletionInput.extHoldId);

        if (acceptAmountHoldCompletionInput.userRemark != null)
            requestBody.addElement("remark", acceptAmountHoldCompletionInput.userRemark);

        requestBody.addElement("channel", "MOBILE");

        if (acceptAmountHoldCompletionInput.deviceDate != null)
            requestBody.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(acceptAmountHoldCompletionInput.deviceDate));

        requestBody.addElement("transactionTypeBusinessName", RED_PACKET);

        if (acceptAmountHoldCompletionInput.referenceId != null)
            requestBody.addElement("referenceId", acceptAmountHoldCompletionInput.referenceId);

        Intent intent = new Intent(mActivity, SimfonieRequestWIthPinActivity.class);

        intent.putExtra("req_body", requestBody);

        IntentHelper.startActivityForResult(mActivity, fragment, intent, ACCEPT_HOLD_COMPLETION_CODE);

    }

    /**
     * No-PIN path: sends the same elements as the PIN body directly, with any subscriberPin taken
     * from getPin().
     */
    private void acceptHoldAmountCompletionCall(SimfonieAcceptHoldAmountCompletionResponseListener listener) {
        acceptHolderAmountCompletionRequest = new SoapRequestExecutor(mActivity, response -> {

            // The dialog is hidden before the helper runs, so listener code never runs while this
            // class's dialog is still shown.
            hideProgDialog();

            RedPacketResponseHelper.handleAcceptHoldAmountCompletionResponse(response, listener, mActivity);
        });

        acceptHolderAmountCompletionRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        acceptHolderAmountCompletionRequest.setRequestName("ws:acceptHoldAmountSubs");

        if (acceptAmountHoldCompletionInput.initiatorMsisdn != null)
            acceptHolderAmountCompletionRequest.addElement("initiatorMsisdn", acceptAmountHoldCompletionInput.initiatorMsisdn);

        acceptHolderAmountCompletionRequest.addElement("subscriberMsisdn", acceptAmountHoldCompletionInput.subscriberMsisdn);

        if (acceptAmountHoldCompletionInput.getPin() != null)
            acceptHolderAmountCompletionRequest.addElement("subscriberPin", acceptAmountHoldCompletionInput.getPin());

        acceptHolderAmountCompletionRequest.addElement("amount", CurrencyFormatter.fromDouble(acceptAmountHoldCompletionInput.amount.amount));
        acceptHolderAmountCompletionRequest.addElement("currencyCode", String.valueOf(acceptAmountHoldCompletionInput.amount.currency.name()));
        acceptHolderAmountCompletionRequest.addElement("extHoldId", acceptAmountHoldCompletionInput.extHoldId);

        if (acceptAmountHoldCompletionInput.userRemark != null)
            acceptHolderAmountCompletionRequest.addElement("remark", acceptAmountHoldCompletionInput.userRemark);

        acceptHolderAmountCompletionRequest.addElement("channel", "MOBILE");

        if (acceptAmountHoldCompletionInput.deviceDate != null)
            acceptHolderAmountCompletionRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(acceptAmountHoldCompletionInput.deviceDate));

        acceptHolderAmountCompletionRequest.addElement("transactionTypeBusinessName", RED_PACKET);

        if (acceptAmountHoldCompletionInput.referenceId != null)
            acceptHolderAmountCompletionRequest.addElement("referenceId", acceptAmountHoldCompletionInput.referenceId);

        acceptHolderAmountCompletionRequest.execute();

        // The dialog is shown right after the request is dispatched, and the response callback
        // above hides it.
        showProgressDialog();

    }

    /**
     * Mirrors onActivityResultCreateHoldAmount for ACCEPT_HOLD_COMPLETION_CODE and reacts only to
     * RESULT_OK or RESULT_CANCELED.
     */
    public void onActivityResultAcceptHoldAmount(int requestCode, int resultCode, Intent data, SimfonieAcceptHoldAmountCompletionResponseListener listener) {

        if (requestCode == ACCEPT_HOLD_COMPLETION_CODE && resultCode == Activity.RESULT_OK) {

            RedPacketResponseHelper.handleAcceptHoldAmountCompletionResponse(SimfonieRequestWIthPinActivity.getResultFrom(data), listener, mActivity);

        } else if (requestCode == ACCEPT_HOLD_COMPLETION_CODE && resultCode == Activity.RESULT_CANCELED) {

            listener.onAcceptHoldAmountCompletionResponse(getNoPinResponse(mActivity), null);

        }

    }

    // RELEASE HOLD AMOUNT API'S //

    public void releaseHoldAmountEnquiry(
            @Nullable String subscriberMsisdn,
            @NonNull Amount amount,
            @NonNull HoldReleaseInitiator initiator,
            @NonNull String extHoldId,
            @Nullable String referenceId,
            @Nullable String remark,
            @Nullable Date deviceDate,
            @NonNull SimfonieReleaseHoldAmountEnquiryResponseListener listener
    ) {

        // Unlike create and accept, subscriberMsisdn is optional here, and initiatedBy carries who
        // starts the release.
        releaseHolderAmountEnquiryRequest = new SoapRequestExecutor(mActivity, response -> {
            RedPacketResponseHelper.handleReleaseHoldAmountEnquiryResponse(response, listener, mActivity);
        });

        releaseHolderAmountEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        releaseHolderAmountEnquiryRequest.setRequestName("ws:releaseHoldAmountSubsEnquiry");

        if (subscriberMsisdn != null)
            releaseHolderAmountEnquiryRequest.addElement("subscriberMsisdn", subscriberMsisdn);

        // Sends the enum constant name of the initiator, taken directly from the argument.
        releaseHolderAmountEnquiryRequest.addElement("initiatedBy", initiator.name());
        releaseHolderAmountEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount.amount));
        releaseHolderAmountEnquiryRequest.addElement("currencyCode", String.valueOf(amount.currency.name()));
        releaseHolderAmountEnquiryRequest.addElement("extHoldId", extHoldId);

        if (remark != null)
            releaseHolderAmountEnquiryRequest.addElement("remark", remark);

        releaseHolderAmountEnquiryRequest.addElement("channel", "MOBILE");

        if (deviceDate != null)
            releaseHolderAmountEnquiryRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));

        releaseHolderAmountEnquiryRequest.addElement("transactionTypeBusinessName", RED_PACKET);

        if (referenceId != null)
            releaseHolderAmountEnquiryRequest.addElement("referenceId", referenceId);

        releaseHolderAmountEnquiryRequest.execute();
    }

    /**
     * The initiator decides the path. HOLD_OWNER needs PIN entry. Any other initiator sends the
     * request directly, and the listener is used only in that case.
     */
    public void releaseHoldAmountCompletion(
            @Nullable String subscriberMsisdn,
            @NonNull Amount amount,
            @NonNull HoldReleaseInitiator initiator,
            @NonNull String extHoldId,
            @Nullable String userRemark,
            @Nullable String referenceId,
            @Nullable Date deviceDate,
            @NonNull SimfonieReleaseHoldAmountCompletionResponseListener listener
    ) {

        // Stored first because releaseHoldAmountCompletionCall reads every element from this
        // field.
        releaseAmountHoldCompletionInput = new ReleaseAmountHoldCompletionInput(subscriberMsisdn, amount, initiator, userRemark, referenceId, extHoldId, deviceDate);

        // Only HOLD_OWNER opens the PIN screen. Every other HoldReleaseInitiator value falls to
        // the direct call in the else branch.
        if (initiator == HoldReleaseInitiator.HOLD_OWNER) {

            SimfonieRequestWIthPinActivity.RequestBody requestBody = new SimfonieRequestWIthPinActivity.RequestBody();

            requestBody.setRequestName("ws:releaseHoldAmountSubs");

            if (releaseAmountHoldCompletionInput.subscriberMsisdn != null)
                requestBody.addElement("subscriberMsisdn", releaseAmountHoldCompletionInput.subscriberMsisdn);

            // The position is the count of preceding elements: 1 after a subscriberMsisdn, or 0
            // when none was added, so the PIN slot leads the body.
            requestBody.setPinCodePosition(releaseAmountHoldCompletionInput.subscriberMsisdn != null ? 1 : 0);

            requestBody.addElement("initiatedBy", releaseAmountHoldCompletionInput.initiator.name());
            requestBody.addElement("amount", CurrencyFormatter.fromDouble(releaseAmountHoldCompletionInput.amount.amount));
            requestBody.addElement("currencyCode", String.valueOf(releaseAmountHoldCompletionInput.amount.currency.name()));
            requestBody.addElement("extHoldId", releaseAmountHoldCompletionInput.extHoldId);

            if (releaseAmountHoldCompletionInput.userRemark != null)
                requestBody.addElement("remark", releaseAmountHoldCompletionInput.userRemark);

            requestBody.addElement("channel", "MOBILE");

            if (releaseAmountHoldCompletionInput.deviceDate != null)
                requestBody.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(releaseAmountHoldCompletionInput.deviceDate));

            requestBody.addElement("transactionTypeBusinessName", RED_PACKET);

            if (releaseAmountHoldCompletionInput.referenceId != null)
                requestBody.addElement("referenceId", releaseAmountHoldCompletionInput.referenceId);

            Intent intent = new Intent(mActivity, SimfonieRequestWIthPinActivity.class);

            intent.putExtra("req_body", requestBody);

            // The outcome comes back through onActivityResultReleaseHoldAmount under
            // RELEASE_HOLD_COMPLETION_CODE.
            IntentHelper.startActivityForResult(mActivity, fragment, intent, RELEASE_HOLD_COMPLETION_CODE);

        } else {
            releaseHoldAmountCompletionCall(listener);
        }

    }

    /**
     * Direct release for non-owner initiators, with the same element order as the PIN body, plus
     * subscriberPin when getPin() is non-null.
     */
    private void releaseHoldAmountCompletionCall(SimfonieReleaseHoldAmountCompletionResponseListener listener) {

        releaseHolderAmountCompletionRequest = new SoapRequestExecutor(mActivity, response -> {

            hideProgDialog();

            RedPacketResponseHelper.handleReleaseHoldAmountCompletionResponse(response, listener, mActivity);
        });

        releaseHolderAmountCompletionRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        releaseHolderAmountCompletionRequest.setRequestName("ws:releaseHoldAmountSubs");

        if (releaseAmountHoldCompletionInput.subscriberMsisdn != null)
            releaseHolderAmountCompletionRequest.addElement("subscriberMsisdn", releaseAmountHoldCompletionInput.subscriberMsisdn);

        // The input constructor receives no PIN, so whether this element appears depends on
        // ReleaseAmountHoldCompletionInput.
        if (releaseAmountHoldCompletionInput.getPin() != null)
            releaseHolderAmountCompletionRequest.addElement("subscriberPin", releaseAmountHoldCompletionInput.getPin());

        releaseHolderAmountCompletionRequest.addElement("initiatedBy", releaseAmountHoldCompletionInput.initiator.name());
        releaseHolderAmountCompletionRequest.addElement("amount", CurrencyFormatter.fromDouble(releaseAmountHoldCompletionInput.amount.amount));
        releaseHolderAmountCompletionRequest.addElement("currencyCode", String.valueOf(releaseAmountHoldCompletionInput.amount.currency.name()));
        releaseHolderAmountCompletionRequest.addElement("extHoldId", releaseAmountHoldCompletionInput.extHoldId);

        if (releaseAmountHoldCompletionInput.userRemark != null)
            releaseHolderAmountCompletionRequest.addElement("remark", releaseAmountHoldCompletionInput.userRemark);

        releaseHolderAmountCompletionRequest.addElement("channel", "MOBILE");

        if (releaseAmountHoldCompletionInput.deviceDate != null)
            releaseHolderAmountCompletionRequest.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(releaseAmountHoldCompletionInput.deviceDate));

        releaseHolderAmountCompletionRequest.addElement("transactionTypeBusinessName", RED_PACKET);

        if (releaseAmountHoldCompletionInput.referenceId != null)
            releaseHolderAmountCompletionRequest.addElement("referenceId", releaseAmountHoldCompletionInput.referenceId);

        releaseHolderAmountCompletionRequest.execute();

        // Shown after execute and hidden in the callback, as in the accept path.
        showProgressDialog();

    }

    /**
     * The host must forward results here for owner-initiated releases. Non-owner releases answer
     * through the listener given to releaseHoldAmountCompletion.
     */
    public void onActivityResultReleaseHoldAmount(int requestCode, int resultCode, Intent data, SimfonieReleaseHoldAmountCompletionResponseListener listener) {

        if (requestCode == RELEASE_HOLD_COMPLETION_CODE && resultCode == Activity.RESULT_OK) {

            RedPacketResponseHelper.handleReleaseHoldAmountCompletionResponse(SimfonieRequestWIthPinActivity.getResultFrom(data), listener, mActivity);

        } else if (requestCode == RELEASE_HOLD_COMPLETION_CODE && resultCode == Activity.RESULT_CANCELED) {

            listener.onReleaseHoldAmountCompletionResponse(getNoPinResponse(mActivity), null);

        }

    }


}
