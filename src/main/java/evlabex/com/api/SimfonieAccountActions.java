/*
 * Subscriber account operations against SUBSCRIBER_SERVICE: balances with payment instruments,
 * mini statement, subscriber details and PIN change. Direct calls build a SoapRequestExecutor with
 * the same header tag, a request name, channel MOBILE and the subscriber MSISDN, then call
 * execute. The executor hands a ResponseHolder to a lambda, which routes it to a handle*Response
 * method; that method turns the holder into a SimfonieResponse plus parsed data and invokes the
 * caller's callback. The PIN change and the tree-based history run in their own activities, so the
 * host must forward onActivityResult to the matching onActivityResult* method. One shared
 * instance, obtained through with(), holds the current activity, the fragment and the latest
 * executors.
 */
package evlabex.com.api;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import evlabex.com.context.activities.GetTransactionHistoryRequest;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.activities.pin.ChangePinCodeActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Genders;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.model.account.GetTransactionHistoryData;
import evlabex.com.model.transaction.SimfonieTransaction;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.request.account.TransactionsHistoryRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;
import evlabex.com.utilities.SimfonieLog;

public class SimfonieAccountActions extends ProgressDialogClass {
    /**
     * Used here as the log tag for every transaction-history step.
     */
    public static final String GET_TRANSACTION_HISTORY = "get_transaction_history";
    private static final String GET_ACCOUNT_INFO = "getAccountInfo";

    public Activity mActivity;
    /**
     * Created on the first with() call and then reused; each later with() only rebinds the
     * activity and fragment.
     */
    public static SimfonieAccountActions instance;
    private Fragment fragment;

    private SoapRequestExecutor accountInfoRequest;
    private SoapRequestExecutor subscriberInfoRequest;
    private SoapRequestExecutor transactionHistoryRequest;

    public static SimfonieAccountActions with(Activity  activity) {
        if (instance == null) {
            instance = new SimfonieAccountActions(activity);
        }

        // Clearing the fragment sends results launched after an activity-based with() through the
        // activity, not through a fragment bound earlier.
        instance.mActivity = activity;
        instance.fragment = null;
        return instance;
    }

    public static SimfonieAccountActions with(Fragment fragment) {
        if (instance == null) {
            instance = new SimfonieAccountActions(fragment);
        }
        // getActivity() returns null for a fragment that is not attached, and every later call
        // then works with that null activity.
        instance.mActivity = fragment.getActivity();
        instance.fragment = fragment;
        return instance;
    }

    private SimfonieAccountActions(Fragment fragment) {
        // The context given to ProgressDialogClass comes from whichever with() call created the
        // instance; later rebinding changes only mActivity.
        super(fragment.getActivity());
    }

    private SimfonieAccountActions(Activity mActivity) {
        super(mActivity);
    }

    /**
     * @param msisdn subscriber MSISDN
     * @param responseCallback @see AccountInfoCallback
     */
    public void getAccountInfo(final String msisdn, final AccountInfoCallback responseCallback) {
        // Same as getAccountInfoV2 with useTree set to true.
        getAccountInfoV2(msisdn, true, responseCallback);
    }

    public void getAccountInfoV2(final String msisdn, final boolean useTree, final AccountInfoCallback responseCallback) {
        new SimfonieLog(mActivity).log(GET_ACCOUNT_INFO, SimfonieLog.Action.enter);
        // Log steps run in the order enter, server_call, server_response, end, where end is
        // written by handleAccountInfoResponse once parsing finishes.
        accountInfoRequest = new SoapRequestExecutor(mActivity, holder -> {
            new SimfonieLog(mActivity).log(GET_ACCOUNT_INFO, SimfonieLog.Action.server_response);
            handleAccountInfoResponse(holder, responseCallback, useTree);
        });
        accountInfoRequest.setHeaderTag("http://api.ws.prepay.simfonie.example/");
        accountInfoRequest.setRequestName("api:getBalancesSubs");
        accountInfoRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        accountInfoRequest.addElement("channel", "MOBILE");
        accountInfoRequest.addElement("subscriberMsisdn", msisdn);
        // The MSISDN is sent as the hardware id as well.
        accountInfoRequest.addElement("hardwareId", msisdn);
        new SimfonieLog(mActivity).log(GET_ACCOUNT_INFO, SimfonieLog.Action.server_call);
        accountInfoRequest.execute();
    }

    public interface AccountInfoCallback{
        void onResponse(SimfonieResponse response, SimfoniePaymentInstruments.SimfoniePaymentInstrument[] instruments);
    }

   /**
    * Takes the direct SOAP path only when useTree is false and a callback is given. Otherwise it
    * launches GetTransactionHistoryRequest, and the result comes back through
    * onActivityResultGetTransactionsHistory with the callback passed there. For example, useTree
    * false with a null callback still opens the activity.
    */
   public void getTransactionHistory(String subscriber_id, Integer no_transactions_to_fetch,
                                     Integer offset, String searchTransaction, String instrumentId,
                                     Date dateFrom, Date dateTo, final boolean useTree,
                                     final TransactionsCallback responseCallback) {

        if(!useTree && responseCallback != null) {
            new SimfonieLog(mActivity).log(GET_TRANSACTION_HISTORY, SimfonieLog.Action.enter);
            transactionHistoryRequest = new SoapRequestExecutor(mActivity, holder -> {
                new SimfonieLog(mActivity).log(GET_TRANSACTION_HISTORY, SimfonieLog.Action.server_response);
                handleTransactionsResponse(holder, responseCallback);
            });
            transactionHistoryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
            transactionHistoryRequest.setHeaderTag("http://api.ws.prepay.simfonie.example/");
            transactionHistoryRequest.setRequestName("api:getMiniStatementSubs");
            transactionHistoryRequest.addElement("channel", "MOBILE");
            transactionHistoryRequest.addElement("subscriberMsisdn", subscriber_id);
            // Each null filter is left out of the request entirely rather than sent as an empty
            // element.
            if (no_transactions_to_fetch != null) {
                transactionHistoryRequest.addElement("numTransactions", no_transactions_to_fetch.toString());
            }
            if (offset != null) {
                transactionHistoryRequest.addElement("offset", offset.toString());
            }
            if (searchTransaction != null) {
                transactionHistoryRequest.addElement("searchTransaction", searchTransaction);
            }
            if (instrumentId != null) {
                transactionHistoryRequest.addElement("paymentInstrumentId", instrumentId);
            }
            if (dateFrom != null) {
                // Both dates use the shared format from SimfonieConstants, so dateFrom and dateTo
                // are always formatted alike.
                transactionHistoryRequest.addElement("dateFrom", SimfonieConstants.getSimpleDateFormat().format(dateFrom));
            }
            if (dateTo != null) {
                transactionHistoryRequest.addElement("dateTo", SimfonieConstants.getSimpleDateFormat().format(dateTo));
            }
            new SimfonieLog(mActivity).log(GET_TRANSACTION_HISTORY, SimfonieLog.Action.server_call);
            transactionHistoryRequest.execute();
        }
        else
        {
            GetTransactionHistoryData transaction_history_data = new GetTransactionHistoryData(subscriber_id, no_transactions_to_fetch, offset, searchTransaction, instrumentId,
                    dateFrom, dateTo);
            Intent intent = new Intent(mActivity, GetTransactionHistoryRequest.class);
            intent.putExtra("req-data-pbject", transaction_history_data);
            IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.GET_TRANSACTION_HISTORY_REQUEST);
        }
    }

    /**
     * Acts only on GET_TRANSACTION_HISTORY_REQUEST, so the host can forward every result here. A
     * cancelled activity yields the no-PIN response with null transactions, and any other result
     * code is ignored without a callback.
     */
    public void onActivityResultGetTransactionsHistory(int requestCode, int resultCode, Intent data, TransactionsCallback transactionsCallback) {
        if (requestCode == SimfonieConstants.GET_TRANSACTION_HISTORY_REQUEST &&
                resultCode == Activity.RESULT_OK) {
            new SimfonieLog(mActivity).log(GET_TRANSACTION_HISTORY, SimfonieLog.Action.server_response);
            handleTransactionsResponse(SimfonieRequestActivity.getResultFrom(data), transactionsCallback);
        } else if(requestCode == SimfonieConstants.GET_TRANSACTION_HISTORY_REQUEST &&
                resultCode == Activity.RESULT_CANCELED)
        {
            transactionsCallback.onTranactionsResponse(SimfonieResponse.getNoPinResponse(), null);
        }
    }

    public void changePin(String msisdn){
        Intent intent = new Intent(mActivity, ChangePinCodeActivity.class);
        intent.putExtra("subs_msisdn", msisdn);
        IntentHelper.startActivityForResult(mActivity,fragment, intent, SimfonieConstants.CHANGE_PIN_CODE_REQUEST);
    }

    /**
     * Each field holds only the latest executor of its kind because every new call replaces it, so
     * only those are cancelled.
     */
    public void cancelRequest() {
        if (accountInfoRequest != null) {
            accountInfoRequest.cancel();
        }

        if (subscriberInfoRequest != null) {
            subscriberInfoRequest.cancel();
        }

        if (transactionHistoryRequest != null) {
            transactionHistoryRequest.cancel();
        }

    }

    public void getSubscriberInfo(String subscriber_id, final SubscriberInfoCallback responseCallback) {
        // No SimfonieLog steps are written for this request, unlike the other direct calls.
        subscriberInfoRequest = new SoapRequestExecutor(mActivity, holder -> handleSubscriberInfoResponse(holder, responseCallback));
        subscriberInfoRequest.setHeaderTag("http://api.ws.prepay.simfonie.example/");
        subscriberInfoRequest.setRequestName("api:getSubscriberInfo");
        subscriberInfoRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        subscriberInfoRequest.addElement("channel", "MOBILE");
        subscriberInfoRequest.addElement("subscriberMsisdn", subscriber_id);
        subscriberInfoRequest.execute();
    }

    public interface SubscriberInfoCallback {
        void onSubscriberInfoResponse(SimfonieResponse response, SimfonieSubscriber subscriber);
    }

    /**
     * Same routing as the history result: OK is parsed, a cancel becomes the no-PIN response, and
     * anything else is ignored.
     */
    public void onActivityResultChangePinCode(int requestCode, int resultCode, Intent data, PinCodeChangeCallback pinCodeCallback) {
        if (requestCode == SimfonieConstants.CHANGE_PIN_CODE_REQUEST &&
                resultCode == Activity.RESULT_OK) {
            handleChangePinCodeReponse(SimfonieRequestActivity.getResultFrom(data), pinCodeCallback);
        } else if(requestCode == SimfonieConstants.CHANGE_PIN_CODE_REQUEST &&
                resultCode == Activity.RESULT_CANCELED)
        {
            pinCodeCallback.onPinCodeChange(SimfonieResponse.getNoPinResponse());
        }
    }

    /**
     * Only HTTP 200 is parsed. A parse failure goes to handleError with the exception, while other
     * status codes go to handleError with the holder alone; on any failure the transactions stay
     * null.
     */
    private void handleTransactionsResponse(ResponseHolder holder, TransactionsCallback callback) {
        SimfonieTransaction[] transactions = null;
        SimfonieResponse response;
        if (holder.statusCode == 200) {
            try {
                transactions = TransactionsHistoryRequest.getTransactions(holder.response);
                response = SimfonieResponse.getSuccessResponse();
            } catch (Exception ex) {
                ex.printStackTrace();
                response  = SimfonieResponse.handleError(holder, ex);
            }
        } else {
            response = SimfonieResponse.handleError(holder);
        }
        new SimfonieLog(mActivity).log(GET_TRANSACTION_HISTORY, SimfonieLog.Action.end);
        callback.onTranactionsResponse(response, transactions);
        // Cleared after the callback so a later activity launch does not go through this fragment
        // unless with(fragment) is called again.
        this.fragment = null;
    }


    private void handleChangePinCodeReponse(ResponseHolder holder, PinCodeChangeCallback callback){
        SimfonieResponse response;
        if (holder.statusCode == 200) {
            // On success the holder's body is not read; the message comes from the
            // pin_code_changed string resource.
            response = new SimfonieResponse(true, DomainError.success, 200,
                    mActivity.getString( R.string.pin_code_changed));
        } else {
            response = SimfonieResponse.handleError(holder, null);
        }
        callback.onPinCodeChange(response);
        this.fragment = null;
    }

    public interface PinCodeChangeCallback{
        void onPinCodeChange(SimfonieResponse response);
    }

    public interface TransactionsCallback  {
        void onTranactionsResponse(SimfonieResponse response, SimfonieTransaction[] transactions);
    }

    /**
     * Unlike the transaction handler, this one skips the status-code check and relies on
     * checkIfResponseWasSuccess to throw. Any exception, whether from that check or from parsing,
     * becomes an error response with null instruments.
     */
    private void handleAccountInfoResponse(ResponseHolder holder, AccountInfoCallback callback, final boolean useTree) {
        SimfoniePaymentInstruments.SimfoniePaymentInstrument[] instruments = null;
        SimfonieResponse response;
        try{
            holder.checkIfResponseWasSuccess();
            instruments = SimfoniePaymentInstruments.SimfoniePaymentInstrument.getPaymentInstruments(holder.response, useTree);
            response = SimfonieResponse.getSuccessResponse();
        }
        catch(Exception ex){
            ex.printStackTrace();
            response  = SimfonieResponse.handleError(holder, ex);
        }
        new SimfonieLog(mActivity).log(GET_ACCOUNT_INFO, SimfonieLog.Action.end);
        callback.onResponse(response, instruments);
        this.fragment = null;
    }

    private void handleSubscriberInfoResponse(ResponseHolder holder, SubscriberInfoCallback callback) {
        SimfonieResponse response;
        SimfonieSubscriber subscriber;

        try {
            // A null or blank body is rejected before the success check, so it is reported as
            // cannotParseResponse.
            if (holder.response == null || holder.response.trim().isEmpty()) {
                throw new SimfonieException("Empty response received", ValidationError.cannotParseResponse);
            }
            holder.checkIfResponseWasSuccess();
            subscriber = new SimfonieSubscriber(holder.response);
            response = SimfonieResponse.getSuccessResponse();
        } catch (Exception ex) {
            ex.printStackTrace();
            subscriber = null;
            response = SimfonieResponse.handleError(holder, ex);
        }
        callback.onSubscriberInfoResponse(response, subscriber);
    }

    /**
     * Fields are read from the "return" element of the SOAP body.
     */
    public static class SimfonieSubscriber{
        public String firstName, lastName, walletGroup;
        public Genders gender;
        public Date dateOfBirth;

        /**
         * Day-month-year, so "07-03-1990" parses to 7 March 1990.
         */
        private static final SimpleDateFormat BIRTH_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        SimfonieSubscriber(String from) throws ParseException, SimfonieException{

            if (from == null || from.trim().isEmpty()) {
                throw new SimfonieException("Empty XML received", ValidationError.cannotParseResponse);
            }

            try {
                SoapParser parser = new SoapParser(from, "return", getClass());
                firstName = parser.getString("firstName");
                lastName = parser.getString("lastName");
                gender = Genders.fromString(parser.getString("gender"));
                dateOfBirth = BIRTH_DATE_FORMAT.parse(parser.getString("dateOfBirth"));
                walletGroup = parser.getString("walletGroup");
            } catch (ParseException e) {
                // Keeps the original error offset and adds a prefix to the message.
                // SimfonieException is rethrown unchanged, and any other exception is wrapped as
                // cannotParseResponse.
                throw new ParseException("Invalid date format: " + e.getMessage(), e.getErrorOffset());
            } catch (SimfonieException e) {
                throw e;
            } catch (Exception e) {
                throw new SimfonieException("Failed to parse subscriber: " + e.getMessage(), ValidationError.cannotParseResponse);
            }
        }

    }
}
