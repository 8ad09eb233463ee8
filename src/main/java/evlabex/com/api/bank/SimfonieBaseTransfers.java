/*
 * Sends transfer enquiries to the Simfonie subscriber service over SOAP and opens the transfer
 * confirmation screen, through one shared instance bound to whichever Activity or Fragment called
 * last. An enquiry builds a request whose operation name depends on the transfer direction. Its
 * result comes back through a lambda to handleEnquiryResponse, which parses the amounts and passes
 * both the result and the parsed data to the caller's callback. Completion takes two steps:
 * transferCompletion packs the data into an Intent for the TransferRequest screen, and the static
 * handleCompletionResponse turns a completion response into a SimfonieTransferCompletionResponse.
 * Both handlers call their callback once, with null data when the success check or the parsing
 * throws.
 */
package evlabex.com.api.bank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import evlabex.com.api.SimfoniePushNotifications;
import evlabex.com.context.activities.TransferRequest;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.helpers.ParsingHelper;
import evlabex.com.model.Amount;
import evlabex.com.model.payment.TransferData;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.utilities.SimfonieConstants;

public class SimfonieBaseTransfers extends ProgressDialogClass
{
    /**
     * Null when the instance was last bound through with(Activity). It is passed with mActivity to
     * IntentHelper.startActivityForResult when the transfer screen is started.
     */
    private Fragment mFragment;
    @SuppressLint("StaticFieldLeak")
    public static SimfonieBaseTransfers instance;
    /**
     * Only the latest enquiry is kept, since each transferEnquiry call overwrites this field, so
     * cancelRequests can cancel only the most recent one.
     */
    private SoapRequestExecutor transferEnquiryRequest;
    public Activity mActivity;
    /**
     * All callers share one instance: the constructor runs only for the first Activity, and each
     * later call rebinds mActivity and clears any earlier fragment.
     */
    public static SimfonieBaseTransfers with(Activity activity) {
        if (instance == null) {
            instance = new SimfonieBaseTransfers(activity);
        }
        instance.mActivity = activity;
        instance.mFragment = null;
        return instance;
    }

    private SimfonieBaseTransfers(Activity activity) {
        super(activity);
    }

    /**
     * Works like with(Activity) but also keeps the fragment. mActivity becomes the fragment's host
     * Activity as it is when this is called.
     */
    public static SimfonieBaseTransfers with(Fragment fragment) {
        if (instance == null) {
            instance = new SimfonieBaseTransfers(fragment.getActivity());
        }
        instance.mActivity = fragment.getActivity();
        instance.mFragment = fragment;
        return instance;
    }

    /**
     * Sends a transfer enquiry with the given parameters and passes the parsed response to the callback.
     * @param msisdn MSISDN of the wallet owner
     * @param sourcePaymentInstrument Source payment instrument id
     * @param targetPaymentInstrument Target payment instrument id
     * @param amount Amount to transfer
     * @param transactionRemarks Describe the transfer
     * @param transferEnquiryCallBack Response of the interface
     * @param isFromPaymentInstrumentToWallet Direction of the transfer
     */
    public void transferEnquiry(String msisdn, String sourcePaymentInstrument, String targetPaymentInstrument, double amount, String transactionRemarks, TransferEnquiryCallBack transferEnquiryCallBack, boolean isFromPaymentInstrumentToWallet) {

        // The lambda captures msisdn and the callback, so the handler can report the sender's
        // msisdn without reading it from the response.
        transferEnquiryRequest = new SoapRequestExecutor(mActivity, requestResults -> handleEnquiryResponse(requestResults, msisdn, transferEnquiryCallBack));
        transferEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);

        // The direction flag only selects which of the two SOAP operations is named. The same
        // elements follow in both cases.
        if (isFromPaymentInstrumentToWallet)
            transferEnquiryRequest.setRequestName("ws:transferPaymentInstrumentToWalletSubsEnquiry");
        else
            transferEnquiryRequest.setRequestName("ws:transferWalletToPaymentInstrumentSubsEnquiry");

        transferEnquiryRequest.addElement("subscriberMsisdn", msisdn);
        transferEnquiryRequest.addElement("sourcePaymentInstrumentId", sourcePaymentInstrument);
        transferEnquiryRequest.addElement("targetPaymentInstrumentId", targetPaymentInstrument);
        // The double amount is sent as the text produced by CurrencyFormatter.fromDouble.
        transferEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount));
        transferEnquiryRequest.addElement("channel", "MOBILE");
        transferEnquiryRequest.addElement("remark", transactionRemarks);
        // The device's hardware id goes with every enquiry, as it also does in transferCompletion.
        transferEnquiryRequest.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));
        // Nothing is returned here; the outcome reaches the caller only through the callback wired
        // in at construction.
        transferEnquiryRequest.execute();
    }

    /**
     * Does nothing if no enquiry has been started on this instance.
     */
    public void cancelRequests() {
        if (transferEnquiryRequest != null) {
            transferEnquiryRequest.cancel();
        }
    }

    /**
     * Starts the TransferRequest screen with the transfer data; the result comes back with the given request code.
     * @param remark Remark of the transfer
     * @param requestCode Request code for the started activity
     * @param uiModel UI model for the PIN input screen
     */
    public void transferCompletion(String msisdn, String payrollPI, String financialPI, double amount, String remark, int requestCode, boolean isFromPaymentInstrumentToWallet, PinInputUiModel uiModel) {

        // Unlike the enquiry, the two instruments are labelled payroll and financial rather than
        // source and target. The direction flag travels in isPaymentInstrumentToWallet so the next
        // screen can tell them apart.
        TransferData transferData = new TransferData();
        transferData.subscriberMsisdn = msisdn;
        transferData.payrollPaymentInstrumentId = payrollPI;
        transferData.financialPaymentInstrumentId = financialPI;
        transferData.amount = amount;
        transferData.remark = remark;
        transferData.hardwareId = SimfoniePushNotifications.getHardwareID(mActivity);
        transferData.isPaymentInstrumentToWallet = isFromPaymentInstrumentToWallet;

        Intent paymentScreen = new Intent(mActivity, TransferRequest.class);
        // These extra keys, including the spelling "req-data-pbject", must match the keys the
        // receiving screen reads back.
        paymentScreen.putExtra("req-data-pbject", transferData);
        paymentScreen.putExtra("ui_model", uiModel);

        // The result returns to the caller with requestCode as the request code, so that int must
        // be unique among the caller's requests.
        IntentHelper.startActivityForResult(mActivity, mFragment, paymentScreen, requestCode);
    }

    /**
     * Each of the five amounts is looked up by tag name in the raw response text by
     * ParsingHelper.parseSimfonieAmount. subscriberMsisdn comes from the caller, not from the
     * response. Any exception from the parsing escapes the constructor, and handleEnquiryResponse
     * turns it into an error result.
     */
    public static class SimfonieTransferEnquiryResponse {
        public Amount transactionAmount;
        public Amount serviceFeeAmount;
        public Amount debitableAmount;
        public Amount effectiveTransactionAmount;
        public Amount walletBalance;
        public String subscriberMsisdn;

        SimfonieTransferEnquiryResponse(String resp, String senderMsisdn) throws Exception {
            this.subscriberMsisdn = senderMsisdn;

            this.transactionAmount = ParsingHelper.parseSimfonieAmount(resp, "transactionAmount");
            this.serviceFeeAmount = ParsingHelper.parseSimfonieAmount(resp, "serviceFeeAmount");
            this.debitableAmount = ParsingHelper.parseSimfonieAmount(resp, "debitableAmount");
            this.effectiveTransactionAmount = ParsingHelper.parseSimfonieAmount(resp, "effectiveTransactionAmount");
            this.walletBalance = ParsingHelper.parseSimfonieAmount(resp, "walletBalance");

        }
    }


    /**
     * checkIfResponseWasSuccess throws on a failed response, so parsing is skipped and the
     * callback receives the handleError result with a null response. A parse failure ends the same
     * way.
     */
    private void handleEnquiryResponse(ResponseHolder reqResults, String senderMsisdn, TransferEnquiryCallBack callBack) {
        SimfonieResponse result;
        SimfonieTransferEnquiryResponse response = null;
        try {
            reqResults.checkIfResponseWasSuccess();
            response = new SimfonieTransferEnquiryResponse(reqResults.response, senderMsisdn);
            result = SimfonieResponse.getSuccessResponse();
        } catch (Exception e) {
            e.printStackTrace();
            result = SimfonieResponse.handleError(reqResults, e);
        }

        callBack.onSimfoniePayrollTransferEnquiry(result, response);
    }

    /**
     * Only the first transaction element is read. Fields stay null when their tag is absent or
     * when the response has no transaction element at all, in which case even subscriberMsisdn is
     * left unset.
     */
    public static class SimfonieTransferCompletionResponse {
        public Amount grossAmount;
        public Amount netAmount;
        public Amount purchaseAmount;
        public Amount subscriberFee;
        public Amount merchantFee;
        public String subscriberMsisdn;
        public String userRemark;
        public String transactionID;
        public Amount walletBalance;
        public Date transactionDate;

        SimfonieTransferCompletionResponse(String resp, String senderMsisdn) throws Exception {
            Document theDoc = SoapParser.Companion.parseDocument(resp);                       //Parse to XMl Document, get the first occurrence of the transaction tag
            NodeList transaction = theDoc.getElementsByTagName("transaction");
            if (transaction.getLength() > 0) {
                NodeList responseData = transaction.item(0).getChildNodes();
                // The currency starts as UNKNOWN and changes only when a currencyCode child is
                // reached, so amounts are built with whatever currency has been seen so far in
                // document order. For example, with children in the order walletBalance,
                // currencyCode, grossAmount, walletBalance gets UNKNOWN and grossAmount gets the
                // parsed currency.
                Currency currency = Currency.UNKNOWN;
                this.subscriberMsisdn = senderMsisdn;

                // Only direct children are visited. Whitespace text nodes carry the name #text and
                // fall through to default.
                for (int i = 0; i < responseData.getLength(); i++) {
                    switch (responseData.item(i).getNodeName()) {
                        case "walletBalance":
                            walletBalance = Amount.getAmount(responseData.item(i).getChildNodes(), currency);
                            break;
                        case "grossAmount":
                            grossAmount = Amount.getAmount(responseData.item(i).getChildNodes(), currency);
                            break;
                        case "transactionId":
                            // getTextContent joins the text of the node and all its descendants.
                            transactionID = responseData.item(i).getTextContent();
                            break;
                        case "netAmount":
                            netAmount = Amount.getAmount(responseData.item(i).getChildNodes(), currency);
                            break;
                        case "merchantFee":
                            merchantFee = Amount.getAmount(responseData.item(i).getChildNodes(), currency);
                            break;
                        case "currencyCode":
                            currency = Currency.getCurrency(responseData.item(i).getTextContent());
                            break;
                        case "purchaseAmount":
                            purchaseAmount = Amount.getAmount(responseData.item(i).getChildNodes(), currency);
                            break;
                        case "transactionDate":
                            // A malformed date makes parse throw, which aborts the whole
                            // constructor. The caller then reports an error with a null response
                            // even if the other fields parsed.
                            transactionDate = SimfonieConstants.getSimpleDateFormat().parse(responseData.item(i).getTextContent());
                            break;
                        case "transactionText":
                            userRemark = responseData.item(i).getTextContent();
                            break;
                        case "subscriberFee":
                            subscriberFee = Amount.getAmount(responseData.item(i).getChildNodes(), currency);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * On failure the response argument is null, so implementations must check result before
     * reading it.
     */
    public interface TransferEnquiryCallBack {
        void onSimfoniePayrollTransferEnquiry(SimfonieResponse result, SimfonieTransferEnquiryResponse response);
    }

    /**
     * As with the enquiry callback, response is null whenever result reports an error.
     */
    public interface TransferCompletionCallBack {
        void onSimfoniePayrollTransferCompletion(SimfonieResponse result, SimfonieTransferCompletionResponse response);
    }
    /**
     * Static, unlike the enquiry handler, so it can be called without binding the shared instance.
     * It takes the sender's msisdn from reqResults.subscriberMsisdn instead of from a captured
     * argument.
     */
    public static void handleCompletionResponse(Context mContext, ResponseHolder reqResults, TransferCompletionCallBack transferCompletionCallBack) {
        SimfonieResponse result;
        SimfonieTransferCompletionResponse response = null;
        try {
            reqResults.checkIfResponseWasSuccess();
            // If the success check throws, this constructor never runs and response stays null for
            // the callback.
            response = new SimfonieTransferCompletionResponse(reqResults.response, reqResults.subscriberMsisdn);
            result = SimfonieResponse.getSuccessResponse();
        } catch (Exception e) {
            e.printStackTrace();
            result = SimfonieResponse.handleError(reqResults, e);
        }

        transferCompletionCallBack.onSimfoniePayrollTransferCompletion(result, response);
    }

}
