/*
 * Sends money from a subscriber's wallet to an external subscriber in two steps that share a
 * static instance. The enquiry is posted directly as a SOAP request to the subscriber service, and
 * its reply goes through handleEnquiryReponse into the enquiry response class, which pulls each
 * field out of the raw body by tag with ParsingHelper. The completion is delegated to the
 * TransferExternalWalletCompletionRequest activity, started for a result. The caller must pass
 * that result to onActivityResultPaymentComplete, which builds the completion response by walking
 * the first transaction element. Both handlers attempt parsing only when the HTTP status is 200.
 */
package evlabex.com.api.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import evlabex.com.api.SimfoniePushNotifications;
import evlabex.com.context.activities.TransferExternalWalletCompletionRequest;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.helpers.ParsingHelper;
import evlabex.com.interfaces.TransferExternalWalletCompletionCallback;
import evlabex.com.interfaces.TransferExternalWalletEnquiryCallback;
import evlabex.com.model.Amount;
import evlabex.com.model.wallet.TransferExternalWalletCompletionData;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.utilities.SimfonieConstants;

public class SimfonieTransferExternalWallet extends ProgressDialogClass {

    public Activity mActivity;
    private Fragment fragment;
    /**
     * Shared by all callers, and each with(...) call replaces mActivity on it.
     */
    public static SimfonieTransferExternalWallet instance;
    private SoapRequestExecutor transferExternalWalletEnquiryRequest;


    /**
     * Only mActivity is set here. The fragment field keeps whatever value it already had, and that
     * value is what transferExternalWalletCompletion passes to IntentHelper.
     */
    public static SimfonieTransferExternalWallet with(Activity activity){
        if (instance == null)
            instance = new SimfonieTransferExternalWallet(activity);
        instance.mActivity = activity;
        return instance;
    }

    /**
     * The fragment must be attached, because its getActivity() becomes mActivity and, on first
     * creation, the ProgressDialogClass context. The fragment is stored for the completion step.
     */
    public static SimfonieTransferExternalWallet with(Fragment fragment){
        if (instance == null)
            instance = new SimfonieTransferExternalWallet(fragment.getActivity());
        instance.mActivity = fragment.getActivity();
        instance.fragment = fragment;
        return instance;
    }

    private SimfonieTransferExternalWallet(Activity activity){
        super(activity);
    }

    /**
     * The amount is formatted with CurrencyFormatter before it goes into the request. The response
     * handed to the callback stores recipientMsisdn in its recipientMsisdn
     * field.
     */
    public void transferExternalWalletEnquiry(String subscriberMsisdn, String recipientMsisdn,
                                              String paymentInstrumentId, double amount, String remark,
                                              TransferExternalWalletEnquiryCallback callback){
        // The callback and the recipient are bound into this lambda for each call, so a later
        // enquiry that replaces the executor field does not redirect this enquiry's result.
        transferExternalWalletEnquiryRequest = new SoapRequestExecutor(mActivity, holder -> handleEnquiryReponse(holder,
                callback, recipientMsisdn));
        transferExternalWalletEnquiryRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        transferExternalWalletEnquiryRequest.setRequestName("ws:sendMoneyWalletToExternalSubsEnquiry");
        transferExternalWalletEnquiryRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        transferExternalWalletEnquiryRequest.addElement("amount", CurrencyFormatter.fromDouble(amount));
        transferExternalWalletEnquiryRequest.addElement("recipientMsisdn", recipientMsisdn);
        transferExternalWalletEnquiryRequest.addElement("channel", "MOBILE");
        transferExternalWalletEnquiryRequest.addElement("hardawareId", SimfoniePushNotifications.getHardwareID(mActivity));
        transferExternalWalletEnquiryRequest.addElement("paymentInstrumentId", paymentInstrumentId);
        transferExternalWalletEnquiryRequest.addElement("remark", remark);
        transferExternalWalletEnquiryRequest.execute();
    }

    /**
     * Makes no network call. It copies the arguments and the device hardware id into the
     * completion data, then starts the completion activity with
     * EXTERNAL_WALLET_COMPLETION_REQUEST. The result must afterwards be passed to
     * onActivityResultPaymentComplete.
     */
    public void transferExternalWalletCompletion(String subscriberMsisdn, String recipientMsisdn,
                                                 String paymentInstrumentId, double amount, String remark){
        TransferExternalWalletCompletionData data = new TransferExternalWalletCompletionData();
        data.amount = amount;
        data.subscriberMsisdn = subscriberMsisdn;
        data.recipientMsisdn = recipientMsisdn;
        data.paymentInstrumentId = paymentInstrumentId;
        data.remark = remark;
        data.hardawareId = SimfoniePushNotifications.getHardwareID(mActivity);
        Intent intent = new Intent(mActivity, TransferExternalWalletCompletionRequest.class);
        intent.putExtra("req-data-pbject", data);
        IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.EXTERNAL_WALLET_COMPLETION_REQUEST);
    }

    /**
     * Acts only on EXTERNAL_WALLET_COMPLETION_REQUEST. RESULT_OK parses the returned holder, and
     * RESULT_CANCELED reports the no-PIN response with null data. Any other result code leaves the
     * callback uncalled.
     */
    public void onActivityResultPaymentComplete(int requestCode, int resultCode, Intent data,
                                                TransferExternalWalletCompletionCallback callback){
        if (requestCode == SimfonieConstants.EXTERNAL_WALLET_COMPLETION_REQUEST && resultCode == Activity.RESULT_OK){
            handleCompletionRespone(SimfonieRequestActivity.getResultFrom(data), callback);
        } else if (requestCode == SimfonieConstants.EXTERNAL_WALLET_COMPLETION_REQUEST && resultCode == Activity.RESULT_CANCELED){
            callback.onExternalCompletionResponse(SimfonieResponse.getNoPinResponse(), null);
        }
    }

    /**
     * Cancels only the latest enquiry executor. The completion runs in its own activity and is not
     * reached from here.
     */
    public void cancelRequests(){
        if (transferExternalWalletEnquiryRequest != null)
            transferExternalWalletEnquiryRequest.cancel();
    }

    /**
     * A status other than 200 goes to the one-argument handleError without the body being parsed.
     * At status 200, a parse exception goes to the two-argument handleError and leaves response
     * null. Otherwise the generic success response is reported. On every path the callback is
     * called exactly once.
     */
    private void handleCompletionRespone(ResponseHolder holder, TransferExternalWalletCompletionCallback callback){
        SimfonieResponse simfonieResponse;
        SimfonieSendMoneyWalletToExternalSubscriberCompletionResponse response = null;
        if (holder.statusCode == 200){
            try {
                response = new SimfonieSendMoneyWalletToExternalSubscriberCompletionResponse(holder.response);
                simfonieResponse = SimfonieResponse.getSuccessResponse();
            }catch (Exception e){
                e.printStackTrace();
                simfonieResponse = SimfonieResponse.handleError(holder, e);
            }
        }else {
            simfonieResponse = SimfonieResponse.handleError(holder);
        }
        callback.onExternalCompletionResponse(simfonieResponse, response);
    }

    /**
     * Uses the same status split as the completion handler. Here success carries the holder's
     * status code and the fixed message "Send Money Success", and an error always comes with a
     * null response.
     */
    private void handleEnquiryReponse(ResponseHolder holder, TransferExternalWalletEnquiryCallback callback, String recipientMsisdn){
        SimfonieResponse simfonieResponse;
        SimfonieSendMoneyWalletToExternalSubscriberEnquiryResponse response = null;
        if (holder.statusCode == 200){
            try {
                response = new SimfonieSendMoneyWalletToExternalSubscriberEnquiryResponse(holder.response, recipientMsisdn);
                simfonieResponse = new SimfonieResponse(true, DomainError.success, holder.statusCode, "Send Money Success");

            }catch (Exception e){
                e.printStackTrace();
                simfonieResponse = SimfonieResponse.handleError(holder, e);
            }
        }else
            simfonieResponse = SimfonieResponse.handleError(holder);
        callback.onExternalEnquiryResponse(simfonieResponse, response);
    }

    /**
     * Each amount and the remark are looked up by tag in the whole response string rather than
     * under a particular parent element. The recipient is not read from the XML.
     */
    public static final class SimfonieSendMoneyWalletToExternalSubscriberEnquiryResponse {
        public Amount transactionAmount, serviceFeeAmount, debitableAmount, effectiveTransactionAmount, walletBalance;
        public String remark, recipientMsisdn;

        SimfonieSendMoneyWalletToExternalSubscriberEnquiryResponse(String response, String recipientMsisdn) throws Exception{
            transactionAmount = ParsingHelper.parseSimfonieAmount(response, "transactionAmount");
            serviceFeeAmount = ParsingHelper.parseSimfonieAmount(response, "serviceFeeAmount");
            debitableAmount = ParsingHelper.parseSimfonieAmount(response, "debitableAmount");
            effectiveTransactionAmount = ParsingHelper.parseSimfonieAmount(response, "effectiveTransactionAmount");
            remark = ParsingHelper.parseSimfonieString(response, "remark");
            walletBalance = ParsingHelper.parseSimfonieAmount(response, "walletBalance");
            this.recipientMsisdn = recipientMsisdn;
        }

        public void setRecipientMsisdn(String recipientMsisdn) {
            this.recipientMsisdn = recipientMsisdn;
        }
    }

    /**
     * Raw text values from the first transaction element. transactionDate is kept as the server's
     * string and is not parsed into a Date.
     */
    public static final class SimfonieSendMoneyWalletToExternalSubscriberCompletionResponse{
        public String transactionId, transactionDate, remark, transactionType, transactionText, recipientMsisdn;
        public Amount grossAmount, netAmount, walletBalance;

        /**
         * When the response has no transaction element this does not throw, so every field stays
         * null and a 200 response is still reported as success. The currency given to
         * Amount.getAmount is the one from a currencyCode element met earlier in the loop, and
         * Currency.UNKNOWN before that. For example, with the children grossAmount, currencyCode,
         * netAmount in that order, grossAmount is built with UNKNOWN and netAmount with the parsed
         * currency.
         */
        SimfonieSendMoneyWalletToExternalSubscriberCompletionResponse(String response) throws Exception{
            Document doc = SoapParser.Companion.parseDocument(response);
            NodeList list = doc.getElementsByTagName("transaction");
            if (list.getLength() > 0){
                NodeList transactionNodes = list.item(0).getChildNodes();
                Currency currency = Currency.UNKNOWN;
                for (int i = 0; i < transactionNodes.getLength(); i++) {
                    switch (transactionNodes.item(i).getNodeName()){
                        case "transactionId":
                            transactionId = transactionNodes.item(i).getTextContent();
                            break;
                        case "transactionDate":
                            transactionDate = transactionNodes.item(i).getTextContent();
                            break;
                        case "remark":
                            remark = transactionNodes.item(i).getTextContent();
                            break;
                        case "grossAmount":
                            grossAmount = Amount.getAmount(transactionNodes.item(i).getChildNodes(), currency);
                            break;
                        case "netAmount":
                            netAmount = Amount.getAmount(transactionNodes.item(i).getChildNodes(),  currency);
                            break;
                        case "walletBalance":
                            walletBalance = Amount.getAmount(transactionNodes.item(i).getChildNodes(),  currency);
                            break;
                        case "transactionType":
                            transactionType = transactionNodes.item(i).getTextContent();
                            break;
                        case "transactionText":
                            transactionText = transactionNodes.item(i).getTextContent();
                            break;
                        case "recipientMsisdn":
                            recipientMsisdn = transactionNodes.item(i).getTextContent();
                            break;
                        case "currencyCode":
                            currency = Currency.getCurrency(transactionNodes.item(i).getTextContent());
                    }
                }
            }
        }
    }

}
