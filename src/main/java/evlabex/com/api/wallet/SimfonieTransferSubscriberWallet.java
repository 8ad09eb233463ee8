/*
 * Builds and sends SOAP requests for a subscriber's wallet-to-wallet money transfers. An enquiry
 * step returns fees, amounts and the two parties, and a completion step either opens a PIN-entry
 * activity or hands off to the QR code payment helper. Callers get the shared singleton through
 * with(Activity) or with(Fragment), and each call rebinds the host, so later requests use
 * whichever host was bound last. Enquiry results arrive in a SoapRequestExecutor lambda, which
 * parses the body into an enquiry response and passes a status plus that object to the callback.
 * The PIN path starts an activity for result, so the host must forward onActivityResult to the
 * matching handler here to get the parsed completion response.
 */
package evlabex.com.api.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Date;

import evlabex.com.api.SimfoniePushNotifications;
import evlabex.com.api.qr.SimfonieQRCodePayment;
import evlabex.com.api.qr.SimfonieQRFromPOS;
import evlabex.com.context.activities.SimfonieRequestWIthPinActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.enums.DiscountType;
import evlabex.com.enums.QRcodeType;
import evlabex.com.enums.SplitPaymentTTBN;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.helpers.ParsingHelper;
import evlabex.com.interfaces.QRCodePaymentCompletionCallback;
import evlabex.com.interfaces.TransferWalletToWalletEnquiryCallback;
import evlabex.com.model.Amount;
import evlabex.com.model.account.User;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.utilities.SimfonieConstants;

/**
 * One shared instance serves all callers. The progress-dialog base class is constructed only once,
 * with the activity from the first with call.
 */
public class SimfonieTransferSubscriberWallet extends ProgressDialogClass {


    /**
     * Reassigned by every with call and used as the context for every request, intent and
     * hardware-id lookup, so it always reflects the most recently bound host.
     */
    public Activity mActivity;
    /**
     * Set only by with(Fragment) and never cleared by with(Activity). A fragment bound earlier
     * therefore stays in effect and still decides which host starts the PIN activity and which
     * helper path the completion takes.
     */
    private Fragment fragment;
    /**
     * Static singleton, created lazily on the first with call. Later calls skip the constructor
     * and only overwrite mActivity and fragment.
     */
    public static SimfonieTransferSubscriberWallet instance;

    /**
     * Holds only the request started by sendMoneyWalletToWalletSubsEnquiry, and each new call
     * replaces it. Requests built in the other methods are local variables, so cancelRequests
     * cannot reach them.
     */
    private SoapRequestExecutor sendMoneyWalletToWalletRequest;


    /**
     * Returns the singleton rebound to this activity. The fragment field keeps any earlier value.
     */
    public static SimfonieTransferSubscriberWallet with(Activity activity) {
        if (instance == null) {
            instance = new SimfonieTransferSubscriberWallet(activity);
        }
        instance.mActivity = activity;
        return instance;
    }

    /**
     * The fragment's activity becomes the context, so the fragment should be attached when this is
     * called. Passing the fragment also lets the PIN activity result be delivered through it.
     */
    public static SimfonieTransferSubscriberWallet with(Fragment fragment) {
        if (instance == null) {
            instance = new SimfonieTransferSubscriberWallet(fragment.getActivity());
        }
        instance.mActivity = fragment.getActivity();
        instance.fragment = fragment;
        return instance;
    }

    /**
     * Private, so instances can only be created through the static with methods.
     */
    private SimfonieTransferSubscriberWallet(Activity activity) {
        super(activity);
    }


    /**
     * This function starts the send money transaction from wallet2wallet, it does the enquiry
     *
     * @param subscriberMsisdn      subscriber's msisdn
     * @param recipientMsisdn       recipient's msisdn (destination)
     * @param paymentInstrumentId   payment instrument id  (subscriber's wallet address)
     * @param amount                transaction amount
     * @param remark                remark text/message
     * @param callback              {@link TransferWalletToWalletEnquiryCallback}
     */
    public void sendMoneyWalletToWalletSubsEnquiry(String subscriberMsisdn,
                                                   String recipientMsisdn,
                                                   String paymentInstrumentId,
                                                   double amount,
                                                   String remark,
                                                   TransferWalletToWalletEnquiryCallback callback) {

        // The lambda captures this call's callback, so each response is reported to the caller
        // that started it, through handleEnquiryResponse.
        sendMoneyWalletToWalletRequest = new SoapRequestExecutor(mActivity, responseHolder -> handleEnquiryResponse(responseHolder, callback));
        sendMoneyWalletToWalletRequest.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        sendMoneyWalletToWalletRequest.setRequestName("ws:sendMoneyWalletToWalletSubsEnquiry");

        sendMoneyWalletToWalletRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        sendMoneyWalletToWalletRequest.addElement("recipientMsisdn", recipientMsisdn);
        sendMoneyWalletToWalletRequest.addElement("paymentInstrumentId", paymentInstrumentId);
        // The double is sent as text produced by CurrencyFormatter rather than by Double.toString.
        // Every amount element in this class is formatted the same way.
        sendMoneyWalletToWalletRequest.addElement("amount", CurrencyFormatter.fromDouble(amount));
        // Unlike the typed enquiry further down, remark is always added here, even when it is
        // null.
        sendMoneyWalletToWalletRequest.addElement("remark", remark);
        // Every enquiry and the PIN-based completion send the fixed channel value MOBILE.
        sendMoneyWalletToWalletRequest.addElement("channel", "MOBILE");


        // Runs asynchronously; the parsed result reaches the callback through the lambda above.
        sendMoneyWalletToWalletRequest.execute();

    }

    /**
     * Delegates the completion to the QR payment helper with a null PIN input model. Note the
     * argument order: the helper takes paymentInstrumentId before remark, the reverse of this
     * method's parameters.
     */
    public void sendMoneyWalletToWalletSubscriberCompletion(String subscriberMsisdn,
                                                            String recipientMsisdn,
                                                            double amount,
                                                            String remark,
                                                            String paymentInstrumentId,
                                                            String transactionTypeBusinessName) {
        // When a fragment was ever bound, the helper is bound to it so that results can route
        // through the fragment; otherwise the helper uses the activity.
        if (fragment != null)
            SimfonieQRCodePayment.with(fragment).sendMoneyWalletToWalletSubscriberCompletion(subscriberMsisdn,
                    recipientMsisdn, amount, paymentInstrumentId, remark,
                    transactionTypeBusinessName, null);
        else
            SimfonieQRCodePayment.with(mActivity).sendMoneyWalletToWalletSubscriberCompletion(subscriberMsisdn,
                    recipientMsisdn, amount, paymentInstrumentId, remark,
                    transactionTypeBusinessName, null);
    }

    /**
     * Packs the completion request into a body object and launches the PIN activity, which
     * supplies the PIN and sends the request. The outcome comes back through the host's
     * onActivityResult under the request code used below.
     */
    public void sendMoneyWalletToWalletSubscriberWithTypeBusinessNameCompletion(String subscriberMsisdn,
                                                                                String recipientMsisdn,
                                                                                double amount,
                                                                                String remark,
                                                                                String paymentInstrumentId,
                                                                                String transactionTypeBusinessName,
                                                                                String referenceId,
                                                                                Date deviceDate,
                                                                                Currency currencyCode,
                                                                                String couponID) {

        // The request body travels to the PIN activity as the intent extra "req_body", so it is
        // built fully before the intent is created.
        SimfonieRequestWIthPinActivity.RequestBody requestBody = new SimfonieRequestWIthPinActivity.RequestBody();
        requestBody.setRequestName("ws:sendMoneyWalletToWalletSubs");
        requestBody.setPinCodePosition(2);
        requestBody.addElement("subscriberMsisdn", subscriberMsisdn);
        requestBody.addElement("recipientMsisdn", recipientMsisdn);
        requestBody.addElement("paymentInstrumentId", paymentInstrumentId);
        requestBody.addElement("amount", CurrencyFormatter.fromDouble(amount));

        // Optional elements are left out entirely when null instead of being sent empty.
        if (remark != null)
            requestBody.addElement("remark", remark);
        requestBody.addElement("channel", "MOBILE");
        if (transactionTypeBusinessName != null)
            requestBody.addElement("transactionTypeBusinessName", transactionTypeBusinessName);
        if (referenceId != null)
            requestBody.addElement("referenceId", referenceId);

        // currencyCode must not be null. Currency.NONE is still sent, as an empty currencyCode
        // element; any other value is sent as its toString text.
        requestBody.addElement("currencyCode", currencyCode == Currency.NONE ? "" : currencyCode.toString());

        // The hardware id is always included and is looked up from the currently bound activity.
        requestBody.addElement("hardwareId", SimfoniePushNotifications.getHardwareID(mActivity));

        // The device date is added through the body's own addDate, and only when a date is given.
        if (deviceDate != null)
            requestBody.addDate("deviceDate", deviceDate, null);

        if (couponID != null)
            requestBody.addElement("couponId", couponID);


        // Starts the PIN activity through IntentHelper with both the activity and the fragment,
        // which may be null. The result comes back under
        // SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST_AUAM, whatever the business name was.
        Intent pinCodeActivity = new Intent(mActivity, SimfonieRequestWIthPinActivity.class);
        pinCodeActivity.putExtra("req_body", requestBody);
        IntentHelper.startActivityForResult(mActivity, fragment, pinCodeActivity, SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST_AUAM);
    }

    /**
     * Fixes the business name to "AUAM" and passes the rest through unchanged. The result is
     * handled by onActivityResultSendMoneyWalletToWalletSubscriberAUAMCompletion.
     */
    public void sendMoneyWalletToWalletSubscriberrAUAMCompletion(String subscriberMsisdn,
                                                                 String recipientMsisdn,
                                                                 double amount,
                                                                 String remark,
                                                                 String paymentInstrumentId,
                                                                 String referenceId,
                                                                 Date deviceDate,
                                                                 Currency currencyCode,
                                                                 String couponId) {
        String transactionTypeBusinessName = "AUAM";
        this.sendMoneyWalletToWalletSubscriberWithTypeBusinessNameCompletion(subscriberMsisdn, recipientMsisdn, amount, remark, paymentInstrumentId, transactionTypeBusinessName, referenceId, deviceDate, currencyCode, couponId);
    }


    /**
     * Same as the AUAM variant, but with the business name "Split Bill". The result returns under
     * the same request code and is handled by the same method.
     */
    public void sendMoneyWalletToWalletSubscriberrSplitBillCompletion(String subscriberMsisdn,
                                                                      String recipientMsisdn,
                                                                      double amount,
                                                                      String remark,
                                                                      String paymentInstrumentId,
                                                                      String referenceId,
                                                                      Date deviceDate,
                                                                      Currency currencyCode, String couponId) {
        String transactionTypeBusinessName = "Split Bill";
        this.sendMoneyWalletToWalletSubscriberWithTypeBusinessNameCompletion(subscriberMsisdn, recipientMsisdn, amount, remark, paymentInstrumentId, transactionTypeBusinessName, referenceId, deviceDate, currencyCode, couponId);
    }


    /**
     * Cancel ongoing send money request
     */

    public void cancelRequests() {
        // Only the tracked enquiry from sendMoneyWalletToWalletSubsEnquiry can be cancelled. The
        // null check covers calls made before any enquiry was started.
        if (sendMoneyWalletToWalletRequest != null)
            sendMoneyWalletToWalletRequest.cancel();
    }

    /**
     * Forwards the activity result to the QR payment helper, which is bound to the activity and
     * never the fragment. This pairs with the completion paths that delegate to that helper.
     */
    public void onActivityResultSendMoneyCompletion(int requestCode, int resultCode, Intent data, QRCodePaymentCompletionCallback callback) {
        SimfonieQRCodePayment.with(mActivity).onActivityResultPaymentCompletion(requestCode, resultCode, data, callback);
    }


    /**
     * Receives the outcome of a PIN-based completion. The response object is null whenever the
     * status is an error or the user cancelled.
     */
    public interface SendMoneyWalletToWalletSubscriberWithTypeBusinessNameCallback {
        void onSendMoneyWalletToWalletSubscriberAUAMComplete(SimfonieResponse response, SimfonieSendMoneyWalletToWalletSubscribeWithTransactionBusinessNameCompletionResponse res);
    }


    /**
     * Acts only on this class's request code. RESULT_OK parses the PIN activity's result,
     * RESULT_CANCELED reports a no-PIN response with a null body, and any other code or result
     * leaves the callback uncalled.
     */
    public void onActivityResultSendMoneyWalletToWalletSubscriberAUAMCompletion(int requestCode, int resultCode, Intent data, SendMoneyWalletToWalletSubscriberWithTypeBusinessNameCallback callback) {
        if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST_AUAM && resultCode == Activity.RESULT_OK) {
            handleSendMoneyCompletion(SimfonieRequestWIthPinActivity.getResultFrom(data), callback);
        } else if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST_AUAM && resultCode == Activity.RESULT_CANCELED) {
            callback.onSendMoneyWalletToWalletSubscriberAUAMComplete(SimfonieResponse.getNoPinResponse(), null);
        }
    }

    /**
     * Calls the callback exactly once. If the success check or the parse throws, the error becomes
     * a response built from the holder and the exception, and the completion object stays null.
     */
    private void handleSendMoneyCompletion(ResponseHolder responseHolder, SendMoneyWalletToWalletSubscriberWithTypeBusinessNameCallback callback) {

        SimfonieSendMoneyWalletToWalletSubscribeWithTransactionBusinessNameCompletionResponse sendMoneyCompletionResponse = null;
        SimfonieResponse simfonieResponse;
        try {
            // Checked before parsing, so a failed response is reported as an error rather than
            // parsed as a transaction.
            responseHolder.checkIfResponseWasSuccess();
            sendMoneyCompletionResponse = new SimfonieSendMoneyWalletToWalletSubscribeWithTransactionBusinessNameCompletionResponse(responseHolder.response);
            simfonieResponse = SimfonieResponse.getSuccessResponse();
        } catch (Exception e) {
            e.printStackTrace();
            simfonieResponse = SimfonieResponse.handleError(responseHolder, e);
        }

        callback.onSendMoneyWalletToWalletSubscriberAUAMComplete(simfonieResponse, sendMoneyCompletionResponse);
    }

    /**
     * Only HTTP status 200 is parsed. Any other status becomes an error built from the holder
     * alone, and a parse failure on a 200 becomes an error built with the exception; in both cases
     * the enquiry object is null.
     */
    private void handleEnquiryResponse(ResponseHolder responseHolder, TransferWalletToWalletEnquiryCallback callback) {
        SimfonieResponse simfonieResponse;
        SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse enquiryResponse = null;

        if (responseHolder.statusCode == 200) {

            try {
                enquiryResponse = new SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse(responseHolder.response);
                // The success status is built here with code 200 and a fixed message, not taken
                // from the response body.
                simfonieResponse = new SimfonieResponse(true, DomainError.success, 200, "Send Money Success");
            } catch (Exception e) {
                e.printStackTrace();
                simfonieResponse = SimfonieResponse.handleError(responseHolder, e);
            }
        } else
            simfonieResponse = SimfonieResponse.handleError(responseHolder);
        callback.onEnquiryResponse(simfonieResponse, enquiryResponse);
    }


    /**
     * Read-only view of an enquiry reply. The constructor is package-private and throws if any
     * required part of the SOAP body cannot be parsed, which the handlers catch.
     */
    public final static class SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse {

        public String recipientMsisdn;
        public String remark;
        public Amount effectiveTransactionAmount;
        public Amount serviceFeeAmount;
        public Amount transactionAmount;
        public Amount walletBalance;
        public Amount debitableAmount;

        public User user;
        public User destinationUser;

        SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse(String response) throws Exception {
            // The recipient number comes from the msisdn inside the destinationUser element, not
            // from a top-level recipient field.
            recipientMsisdn = new SoapParser(response, "destinationUser", getClass()).getString("msisdn");
            remark = ParsingHelper.parseSimfonieString(response, "remark");
            // Each amount is read by ParsingHelper from an element of the same name anywhere in
            // the reply.
            effectiveTransactionAmount = ParsingHelper.parseSimfonieAmount(response, "effectiveTransactionAmount");
            serviceFeeAmount = ParsingHelper.parseSimfonieAmount(response, "serviceFeeAmount");
            transactionAmount = ParsingHelper.parseSimfonieAmount(response, "transactionAmount");
            walletBalance = ParsingHelper.parseSimfonieAmount(response, "walletBalance");
            debitableAmount = ParsingHelper.parseSimfonieAmount(response, "debitableAmount");
            walletBalance = ParsingHelper.parseSimfonieAmount(response, "walletBalance");
            // user and destinationUser come from separate elements: the sender's details and the
            // receiving party's details.
            user = new User(new SoapParser(response, "user", getClass()));
            destinationUser = new User(new SoapParser(response, "destinationUser", getClass()));
        }
    }



    /**
     * Parsed reply of a PIN-based completion. All fields are read from inside the reply's
     * transaction element.
     */
    public static class SimfonieSendMoneyWalletToWalletSubscribeWithTransactionBusinessNameCompletionResponse {

        public String recipientMsisdn;
        public Amount grossAmount;
        public Amount netAmount;
        public String transactionID;
        public Date transactionDate;
        public Amount walletBalance;
        public Date deviceDate;
        public String transactionTypeBusinessName;
        public final String loyaltyParameters;


        public SimfonieSendMoneyWalletToWalletSubscribeWithTransactionBusinessNameCompletionResponse(String response) throws Exception {
            // Scoping the parser to the transaction element means every read below looks only
            // inside that element.
            SoapParser parser = new SoapParser(response, "transaction", getClass());

            Currency currency;

            // If currencyCode is missing or not recognised, any exception falls back to USD. For
            // example, an unreadable code with a grossAmount of 10 yields 10 USD.
            try {
                currency = Currency.getCurrency(parser.getString("currencyCode"));
            } catch (Exception e) {
                currency = Currency.USD;
            }


            // Fields read with opt methods are optional in the reply, while the three amounts and
            // transactionDate use the plain getters.
            recipientMsisdn = parser.optString("recipientMsisdn");

            // The gross, net and balance amounts all share the one currency resolved above.
            grossAmount = Amount.getAmount(parser.getNodeList("grossAmount"), currency);

            netAmount = Amount.getAmount(parser.getNodeList("netAmount"), currency);

            transactionID = parser.optString("transactionId");

            transactionDate = parser.getDate("transactionDate");

            walletBalance = Amount.getAmount(parser.getNodeList("walletBalance"), currency);

            deviceDate = parser.optDate("deviceDate");

            transactionTypeBusinessName = parser.optString("transactionTypeBusinessName");

            // Kept as the raw string from the reply and never reparsed.
            loyaltyParameters = parser.optString("loyaltyParameters");
        }


    }


    /**
     * @param payerMSISDN         subscriber's msisdn
     * @param payeeMSISDN         merchant msisdn
     * @param numberOfParticipant Number of Parcipants
     * @param remark              Reason for bill
     * @param totalAmount         Total Amount To be paid
     * @param paymentInstrumentId Payer Wallet Id
     * @param payeeWalletId       Payee Wallet Id
     * @param couponId            optional coupon id value
     * @param qrCodeContent       data scanned from QRcode
     * @param startDate           optional Tip Start Date
     * @param endDate             optional tip End Date
     * @param taxAmount           if applicable
     * @param tipAmount           if applicable
     * @param discountType        if applicable
     * @param discountValue       if applicable
     * @param qrCodeType          Could be either Merchant Presented or Customer Presented
     * @param merchantId          Id of Merchant
     * @param splitPaymentTTBN    An Enum to Define split Payment Scheme
     * @param terminalId          POS terminal Id
     * @param invoiceNo           Invoice number or transaction number in POS systems
     * @param billerRefId         Biller refrence if availble
     */
    public void splitPaymentRequest(String payerMSISDN, String payeeMSISDN, int numberOfParticipant, String remark,
                                    Amount totalAmount, String paymentInstrumentId, String payeeWalletId, String couponId,
                                    String qrCodeContent, Date startDate, Date endDate,
                                    double taxAmount, double tipAmount, DiscountType discountType,
                                    double discountValue, QRcodeType qrCodeType, String merchantId,
                                    SplitPaymentTTBN splitPaymentTTBN, String terminalId, String invoiceNo,
                                    String billerRefId) {

        // Passes everything to the POS QR helper's one-step purchase, always bound to the
        // activity. The split-payment enum is converted to its name string through
        // SplitPaymentTTBN.getName first.
        SimfonieQRFromPOS.with(mActivity).oneStepQRCodePurchase(payerMSISDN, payeeMSISDN, numberOfParticipant, remark, totalAmount, paymentInstrumentId, payeeWalletId, couponId, qrCodeContent, startDate, endDate, taxAmount, tipAmount, discountType, discountValue, qrCodeType, merchantId, SplitPaymentTTBN.getName(splitPaymentTTBN), terminalId, invoiceNo, billerRefId);

    }


    /**
     * Non-static inner class, so creating one needs an instance of the outer class. Its fields are
     * package-private.
     */
    public class SendMoneyWalletToWalletSubscriberCompletionWithTransactionBusinessNameInput {

        String subscriberMsisdn;
        String recipientMsisdn;
        double amount;
        String remark;
        String paymentInstrumentID;
        String transactionTypeBusinessName;
        String referenceId;
        Date deviceDate;
        Currency currencyCode;

        /**
         * Stores each argument as given, with no validation or copying.
         */
        public SendMoneyWalletToWalletSubscriberCompletionWithTransactionBusinessNameInput(String subscriberMsisdn, String recipientMsisdn, double amount, String remark, String paymentInstrumentID, String transactionTypeBusinessName, String referenceId, Date deviceDate, Currency currencyCode) {
            this.subscriberMsisdn = subscriberMsisdn;
            this.recipientMsisdn = recipientMsisdn;
            this.amount = amount;
            this.remark = remark;
            this.paymentInstrumentID = paymentInstrumentID;
            this.transactionTypeBusinessName = transactionTypeBusinessName;
            this.referenceId = referenceId;
            this.deviceDate = deviceDate;
            this.currencyCode = currencyCode;
        }
    }

    /**
     * Typed enquiry that adds optional business name, reference, device date and currency. The
     * request is a local variable, so cancelRequests cannot cancel it.
     */
    public void sendMoneyWalletToWalletSubscriberWithTypeBusinessNameEnquiry(String subscriberMsisdn,
                                                                             String recipientMsisdn,
                                                                             double amount,
                                                                             String paymentInstrumentId,
                                                                             String remark,
                                                                             String transactionTypeBusinessName,
                                                                             String referenceId,
                                                                             Date deviceDate,
                                                                             Currency currencyCode,
                                                                             TransferWalletToWalletEnquiryCallback callback) {


        SoapRequestExecutor request = new SoapRequestExecutor(mActivity, response -> handleWalletToWalletSubscriberWithTypeBusinessNameEnquiry(response, callback));

        // Sets a namespace on the request header and names the attribute, xmlns:ws, under which it
        // is declared; the completion method further down sets only a header tag.
        request.setHeaderTag("http://ws.simfonie.gfggroup.com/");
        request.setSecondKey("xmlns:ws");

        request.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        request.setRequestName("ws:sendMoneyWalletToWalletSubsEnquiry");


        request.addElement("subscriberMsisdn", subscriberMsisdn);
        request.addElement("recipientMsisdn", recipientMsisdn);

        request.addElement("paymentInstrumentId", paymentInstrumentId);

        request.addElement("amount", CurrencyFormatter.fromDouble(amount));

        // Here a null remark is left out, unlike sendMoneyWalletToWalletSubsEnquiry, which always
        // sends it.
        if (remark != null)
            request.addElement("remark", remark);
        request.addElement("channel", "MOBILE");
        if (transactionTypeBusinessName != null) {
            request.addElement("transactionTypeBusinessName", transactionTypeBusinessName);

        }

        if (referenceId != null) {
            request.addElement("referenceId", referenceId);
        }

        if (deviceDate != null) {
            // The date is formatted to text with the shared format from the constants class,
            // unlike the PIN path, which uses addDate.
            request.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
        }

        // currencyCode must not be null. Currency.NONE, compared by name, leaves the element out,
        // whereas the PIN path sends it empty.
        if (!currencyCode.name().equals(Currency.NONE.name())) {
            request.addElement("currencyCode", currencyCode.name());
        }

        request.execute();

    }

    /**
     * Same handling as handleEnquiryResponse: only status 200 is parsed, the callback is always
     * called once, and the enquiry object is null on any error.
     */
    private void handleWalletToWalletSubscriberWithTypeBusinessNameEnquiry(ResponseHolder responseHolder, TransferWalletToWalletEnquiryCallback callback) {
        SimfonieResponse simfonieResponse;
        SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse enquiryResponse = null;

        if (responseHolder.statusCode == 200) {

            try {
                enquiryResponse = new SimfonieTransferMoneyWalletToWalletSubscriberEnquiryResponse(responseHolder.response);
                simfonieResponse = new SimfonieResponse(true, DomainError.success, 200, "Send Money Success");
            } catch (Exception e) {
                e.printStackTrace();
                simfonieResponse = SimfonieResponse.handleError(responseHolder, e);
            }
        } else
            simfonieResponse = SimfonieResponse.handleError(responseHolder);
        callback.onEnquiryResponse(simfonieResponse, enquiryResponse);
    }


    /**
     * Plain enquiry: passes no business name, reference or date and Currency.NONE. Only the base
     * elements, an optional remark and the channel are sent.
     */
    public void sendMoneyWalletToWalletSubscriberEnquiry(String subscriberMsisdn,
                                                         String recipientMsisdn,
                                                         double amount,
                                                         String paymentInstrumentId,
                                                         String remark,
                                                         TransferWalletToWalletEnquiryCallback callback) {
        this.sendMoneyWalletToWalletSubscriberWithTypeBusinessNameEnquiry(subscriberMsisdn,
                recipientMsisdn, amount, paymentInstrumentId, remark, null, null, null, Currency.NONE, callback);
    }


    /**
     * Enquiry fixed to the business name "Split Bill". It mirrors
     * sendMoneyWalletToWalletSubscriberrSplitBillCompletion, which later performs the actual
     * transfer.
     */
    public void sendMoneyWalletToWalletSubscriberSplitBillEnquiry(String subscriberMsisdn,
                                                                  String recipientMsisdn,
                                                                  double amount,
                                                                  String paymentInstrumentId,
                                                                  String remark,
                                                                  String referencID,
                                                                  Date deviceDate,
                                                                  Currency currencyCode,
                                                                  TransferWalletToWalletEnquiryCallback callback) {
        this.sendMoneyWalletToWalletSubscriberWithTypeBusinessNameEnquiry(subscriberMsisdn,
                recipientMsisdn, amount, paymentInstrumentId, remark, "Split Bill", referencID, deviceDate, currencyCode, callback);
    }


    /**
     * Forwards the completion and the PIN input model to the QR payment helper, bound to the
     * activity only. The outcome is delivered through that helper rather than through the callback
     * passed here.
     */
    public void sendMoneyWalletToWalletSubscriberCompletion(String subscriberMsisdn,
                                                            String recipientMsisdn,
                                                            double amount,
                                                            String remark,
                                                            String paymentInstrumentId,
                                                            String transactionTypeBusinessName,
                                                            PinInputUiModel pinInputUiModel,
                                                            TransferWalletToWalletEnquiryCallback callback) {

        SimfonieQRCodePayment.with(mActivity).sendMoneyWalletToWalletSubscriberCompletion(subscriberMsisdn, recipientMsisdn, amount, paymentInstrumentId, remark, transactionTypeBusinessName, pinInputUiModel);

    }

    /**
     * Sends the completion directly with an already-known PIN instead of opening the PIN activity.
     * Its reply goes through the same handler as the typed enquiry, so the callback receives an
     * enquiry response object.
     */
    private void sendMoneyWalletToWalletSubscriberWithTransactionBusinessNameCompletion(String subscriberMsisdn,
                                                                                        String recipientMsisdn,
                                                                                        double amount,
                                                                                        String remark,
                                                                                        String paymentInstrumentID,
                                                                                        String transactionTypeBusinessName,
                                                                                        String referenceId,
                                                                                        Date deviceDate,
                                                                                        Currency currencyCode,
                                                                                        String pin, String couponId,
                                                                                        TransferWalletToWalletEnquiryCallback callback) {


        SoapRequestExecutor request = new SoapRequestExecutor(mActivity, response -> handleWalletToWalletSubscriberWithTypeBusinessNameEnquiry(response, callback));

        // Uses a different namespace than the typed enquiry and sets no second key.
        request.setHeaderTag("http://api.ws.prepay.simfonie.gfggroup.com/");

        request.setService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        request.setRequestName("ws:sendMoneyWalletToWalletSubs");


        request.addElement("subscriberMsisdn", subscriberMsisdn);
        request.addElement("recipientMsisdn", recipientMsisdn);
        // The PIN travels as the walletPin element of the SOAP body. Unlike every other request
        // here, this one adds no channel element.
        request.addElement("walletPin", pin);
        request.addElement("paymentInstrumentId", paymentInstrumentID);

        request.addElement("amount", CurrencyFormatter.fromDouble(amount));


        if (remark != null)
            request.addElement("remark", remark);
        if (transactionTypeBusinessName != null)
            request.addElement("transactionTypeBusinessName", transactionTypeBusinessName);
        if (referenceId != null)
            request.addElement("referenceId", referenceId);
        if (deviceDate != null)
            request.addElement("deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));
        // As in the typed enquiry, currencyCode must not be null, and Currency.NONE leaves the
        // element out.
        if (!currencyCode.name().equals(Currency.NONE.name()))
            request.addElement("currencyCode", currencyCode.name());
        // The coupon element is added only when a coupon id is given, matching the PIN-activity
        // path.
        if (couponId != null)
            request.addElement("couponId", couponId);


        // Runs asynchronously, and the reply reaches the callback through the handler lambda
        // above.
        request.execute();

    }


}
