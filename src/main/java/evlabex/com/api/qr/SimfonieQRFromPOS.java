package evlabex.com.api.qr;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import evlabex.com.api.SimfoniePushNotifications;
import evlabex.com.context.activities.InitiateMerchantPaymentRequest;
import evlabex.com.context.activities.SimfonieRequestWIthPinActivity;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.enums.DiscountType;
import evlabex.com.enums.QRcodeType;
import evlabex.com.enums.TransactionStatus;
import evlabex.com.enums.TransactionType;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.interfaces.MerchantPaymentCallback;
import evlabex.com.interfaces.QRFromPOSCallback;
import evlabex.com.model.Amount;
import evlabex.com.model.payment.InitiateMerchantPaymentData;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;

/**
 * QR Code from POS API Class
 * Used to scan, decode and generate payment requests from point of sale QR Codes
 * */
public class SimfonieQRFromPOS extends ProgressDialogClass{

    /**
     * Single shared instance for the whole process; every with() call returns it and only rebinds
     * the host, so state set by an earlier caller stays until it is overwritten.
     */
    public static SimfonieQRFromPOS instance;
    public Activity mActivity;
    private Fragment fragment;

    public static SimfonieQRFromPOS with(Activity activity) {
        if (instance == null)
            instance = new SimfonieQRFromPOS(activity);

        // The superclass keeps the activity given when the instance was first built; only
        // mActivity follows later calls, and it is used for intents and string lookups.
        instance.mActivity = activity;

        return instance;
    }

    public static SimfonieQRFromPOS with(Fragment fragment) {
        if (instance == null)
            instance = new SimfonieQRFromPOS(fragment.getActivity());

        // fragment.getActivity() is null when the fragment is not attached, and that null would
        // then be used to build the request intents.
        instance.mActivity = fragment.getActivity();
        // with(Activity) never clears this field, so a fragment set here is still passed to
        // IntentHelper after a later with(Activity) call.
        instance.fragment = fragment;

        return instance;
    }

    /**
     * private constructor
     * @param activity A reference to the current open activity
     */
    private SimfonieQRFromPOS(Activity activity) {
        super(activity);
    }

    /**
     * Reports through the callback that QR scanning is disabled in this SDK version
     * @param simfonieQRFromPOSCallback A callback to handle the scan result
     */
    public void scanQRCode(QRFromPOSCallback simfonieQRFromPOSCallback) {
        // The callback always receives a failure response and a null scan result.
        simfonieQRFromPOSCallback.onQRCodeScan(new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.userCanceled), "QR Scanning is disabled for this version of the SDK"), null);
    }

    public void oneStepQRCodePurchase(	String subscriberMsisdn,
                                          String agentId,
                                          int deviceId,
                                          String hardwareId,
                                          Amount amount,
                                          String cashierName,
                                          String userId,
                                          String remark,
                                          String terminalId,
                                          Date deviceDate,
                                          Date qrCodeDate,
                                          double amountBeforeDiscount,
                                          double discountAmount,
                                          DiscountType discountType,
                                          double discountValue,
                                          QRcodeType qrCodeType,
                                          String mcc,
                                          String transactionTypeBusinessName,
                                          String couponId,
                                          String referenceId,
                                          String loyaltyParameters) {

        SimfonieRequestWIthPinActivity.RequestBody requestBody = new SimfonieRequestWIthPinActivity.RequestBody();
        requestBody.setRequestName("ws:sendWalletToWalletSubsToAgent");
        requestBody.setPinCodePosition(4);
        requestBody.addElement("agentId", 			agentId);
        requestBody.addElement("deviceId", 			String.valueOf(deviceId));
        requestBody.addElement("hardwareId", 		hardwareId);
        requestBody.addElement("subscriberMsisdn", 	subscriberMsisdn);
        // When amount is null, both amount and currencyCode are sent as empty strings instead of
        // the call failing.
        requestBody.addElement("amount", 			amount != null ? CurrencyFormatter.fromDouble(amount.amount) : "");
        requestBody.addElement("currencyCode", 		amount != null ? amount.currency.toString() : "");
        requestBody.addElement("channel", 			"MOBILE");
        requestBody.addElement("inclusionType",  	"");
        requestBody.addElement("deductionType",  	"");
        requestBody.addElement("cashierName",  		cashierName);
        requestBody.addElement("userId",  			userId);
        requestBody.addElement("remark",  			remark);
        requestBody.addElement("terminalId", 		terminalId);
        // Neither date is null-checked here, unlike amount above; the caller must supply both
        // dates.
        requestBody.addElement("deviceDate",  		SimfonieConstants.getSimpleDateFormat().format(deviceDate));
        requestBody.addElement("QRCodeDate",  		SimfonieConstants.getSimpleDateFormat().format(qrCodeDate));
        requestBody.addElement("amountBeforeDiscount",  CurrencyFormatter.fromDouble(amountBeforeDiscount));
        requestBody.addElement("discountAmount",  	CurrencyFormatter.fromDouble(discountAmount));
        // discountType and qrCodeType must be non-null, since toString() on null throws
        // NullPointerException.
        requestBody.addElement("discountType",  	discountType.toString());
        requestBody.addElement("discountValue",  	CurrencyFormatter.fromDouble(discountValue));
        requestBody.addElement("QRcodeType",  		qrCodeType.toString());
        requestBody.addElement("MCC",  				mcc);
        requestBody.addElement("transactionTypeBusinessName", transactionTypeBusinessName);
        requestBody.addElement("referenceId", referenceId);
        requestBody.addElement("couponId", couponId);
        requestBody.addElement("loyaltyParameters", loyaltyParameters);


        Intent intent = new Intent(mActivity, SimfonieRequestWIthPinActivity.class);
        intent.putExtra("req_body", requestBody);
        // The request code 286 must match the check in onActivityResultOneStepQRCodePurchase.
        IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.REQUEST_ONE_STEP_QR_CODE_PURCHASE);

    }

    /**
     * Initiate a merchant payment
     * @param subscriberMsisdn QR code subscriber number
     * @param userId User Id
     * @param amount Amount to be deducted from the subscriber wallet
     * @param agentId AgentId of the POS
     * @param posHardwareId HardwareId of the POS
     * @param cashierName Name of the cashier initiating the transaction. Pass null if using WAC WCC Simfonie mPOS
     * @param deviceId The deviceId
     * @param terminalId The terminal Id. Pass null if using WAC WCC Simfonie mPOS
     * @param deviceDate The device date
     */
    public void initiateMerchantPayment(String subscriberMsisdn,
                                        String userId,
                                        Amount amount,
                                        String agentId,
                                        String posHardwareId,
                                        String cashierName,
                                        int deviceId,
                                        String terminalId,
                                        Date deviceDate) {
        InitiateMerchantPaymentData data = new InitiateMerchantPaymentData();
        data.agentId = agentId;
        // amount must be non-null here; unlike oneStepQRCodePurchase, there is no fallback.
        data.amount = amount.amount;
        data.currency = amount.currency;
        data.subscriberMsisdn = subscriberMsisdn;
        data.userId = userId;
        data.posHardwareId = posHardwareId;
        data.cashierName = cashierName;
        data.deviceId = deviceId;
        data.terminalId = terminalId;
        data.deviceDate = deviceDate;

        // hardwareId is read from this device, while posHardwareId is the value the caller passed
        // in.
        data.hardwareId = SimfoniePushNotifications.getHardwareID(mActivity);

        Intent intent = new Intent(mActivity, InitiateMerchantPaymentRequest.class);
        // The receiving activity reads the data by this exact key, so renaming it on one side only
        // breaks the hand-off.
        intent.putExtra("req-data-pbject", data);
        // The request code 269 must match the check in onActivityResultMerchantPayment.
        IntentHelper.startActivityForResult(mActivity, fragment, intent, SimfonieConstants.INITIATE_MERCHANT_PAYMENT_REQUEST);
    }

    /**
     * This function calls the callback and returns a decoded instance of the QR Code as {@link SimfoniePOSScanResponse}
     * to be used in the {@link SimfonieQRFromPOS#initiateMerchantPayment(String, String, Amount, String, String, String, int, String, Date)}
     * @param requestCode request code
     * @param resultCode result code
     * @param data The passed activity data
     * @param simfonieQRFromPOSCallback simfonieQRFromPOSCallback
     */
    public void onActivityResultScan(int requestCode, int resultCode, Intent data, QRFromPOSCallback simfonieQRFromPOSCallback) {
        // Only request code 299 is handled. Any other combination returns without calling the
        // callback.
        if (requestCode == SimfonieConstants.REQUEST_QR_CODE_QR_FROM_POS && resultCode == Activity.RESULT_OK) {

            // A null scan-result extra is not an error at this point; getQRResponse reports it as
            // an invalid QR code.
            QRResponse response = getQRResponse(getBase64StringFrom(data));
            simfonieQRFromPOSCallback.onQRCodeScan(response.simfonieResponse, response.simfoniePOSScanResponse);

        } else if (requestCode == SimfonieConstants.REQUEST_QR_CODE_QR_FROM_POS && resultCode == Activity.RESULT_CANCELED) {
            QRResponse response = new QRResponse();
            response.simfonieResponse = new SimfonieResponse(
                    false,
                    DomainError.inputValidation,
                    ValidationError.userCanceledScan.ordinal(),
                    mActivity.getString(R.string.user_canceled_scanning));
            simfonieQRFromPOSCallback.onQRCodeScan(response.simfonieResponse, response.simfoniePOSScanResponse);
        }
    }

    /**
     * Call this function with the activity data and request and result code from onActivityResult()
     * to handle the response you get from {@link SimfonieQRFromPOS#oneStepQRCodePurchase(String, String, int, String, Amount, String, String, String, String, Date, Date, double, double, DiscountType, double, QRcodeType, String, String, String, String, String)}
     * @param requestCode request code
     * @param resultCode result code
     * @param data The passed activity data
     * @param oneStepQRCodePurchaseListener A callback to return the result to
     */
    public void onActivityResultOneStepQRCodePurchase(int requestCode, int resultCode, Intent data, final OneStepQRCodePurchaseListener oneStepQRCodePurchaseListener) {
        if (resultCode == Activity.RESULT_OK && requestCode == SimfonieConstants.REQUEST_ONE_STEP_QR_CODE_PURCHASE) {

            handleOneStepQRCodePurchaseResponse(SimfonieRequestActivity.getResultFrom(data), oneStepQRCodePurchaseListener);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            oneStepQRCodePurchaseListener.onOneStepQRCodePurchaseComplete(SimfonieResponse.getNoPinResponse(), null);
        }
    }

    /** Call this function with the activity data and request and result code from onActivityResult()
     * to handle the response you get from {@link SimfonieQRFromPOS#initiateMerchantPayment(String, String, Amount, String, String, String, int, String, Date)}
     * @param requestCode request code
     * @param resultCode result code
     * @param data The passed activity data
     * @param merchantPaymentCallback The callback to return the result to.
     */
    public void onActivityResultMerchantPayment(int requestCode, int resultCode, Intent data, final MerchantPaymentCallback merchantPaymentCallback) {
        if (requestCode == SimfonieConstants.INITIATE_MERCHANT_PAYMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            // This path reads the holder from the "req-type" extra directly, while the one-step
            // path goes through SimfonieRequestActivity.getResultFrom.
            ResponseHolder responseHolder = (ResponseHolder) data.getSerializableExtra("req-type");
            handleMerchantPaymentResponse(responseHolder, merchantPaymentCallback);
        } else if (requestCode == SimfonieConstants.INITIATE_MERCHANT_PAYMENT_REQUEST && resultCode == Activity.RESULT_CANCELED) {
            merchantPaymentCallback.onMerchantPaymentResponse(SimfonieResponse.getNoPinResponse(), null);
        }
    }

    /**
     * @param intent Intent
     * @return The base64 string, if available in the passed intent
     */
    private String getBase64StringFrom(Intent intent) {
        return intent.getStringExtra("scan-result");
    }

    /**
     * Decode a base 64 string
     * @param base64String base 64 string
     * @param simfonieQRFromPOSCallback simfonieQRFromPOSCallback. Returns a SimfonieResponse and a SimfoniePOSScanResponse;
     *                                      the scan response holds the decoded QR code details when decoding succeeded
     *                                      and the SimfonieResponse holds the error otherwise.
     */
    public void decodeQRCode(String base64String, QRFromPOSCallback simfonieQRFromPOSCallback) {
        QRResponse qrResponse = getQRResponse(base64String);
        simfonieQRFromPOSCallback.onQRCodeScan(qrResponse.simfonieResponse, qrResponse.simfoniePOSScanResponse);
    }

    /**
     * @param base64String the base 64 string to process
     * @return the QR response
     */
    private QRResponse getQRResponse(String base64String) {
        QRResponse qrResponse = new QRResponse();
        // Every failure (null or empty input, bad Base64, wrong field count, number, currency or
        // date errors) ends in the same invalid-QR response, so callers always get a response and
        // simfoniePOSScanResponse stays null on failure.
        try {

            base64StringValidationCheck(base64String);
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which the catch
            // below handles.
            String asciiString = new String(Base64.decode(base64String, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
            // Must run before the split below so that a wrong field count gives the format message
            // rather than an index error. String.split drops trailing empty strings, so a blank
            // last field counts as missing and is rejected.
            qrValidationCheck(asciiString);
            String[] splitDetails = asciiString.split(",");
            // Field order is agentId, userId, cashierName, amount, currency, posHardwareId,
            // deviceId, terminalId, deviceDate. For example, "1,2,Ann,10.5,USD,HW1,3,T1,<date>"
            // gives agentId 1, userId 2 and amount 10.5. A non-numeric id or amount throws, and
            // the catch below turns that into the invalid-QR response.
            qrResponse.simfoniePOSScanResponse = new SimfoniePOSScanResponse(
                    Long.parseLong(splitDetails[0]),
                    Long.parseLong(splitDetails[1]),
                    splitDetails[2],
                    Double.parseDouble(splitDetails[3]),
                    Currency.getCurrency(splitDetails[4]),
                    splitDetails[5],
                    Integer.parseInt(splitDetails[6]),
                    splitDetails[7],
                    splitDetails[8]);
            qrResponse.simfonieResponse =  new SimfonieResponse(
                    true,
                    DomainError.success,
                    ValidationError.Companion.getValidationErrorCode(ValidationError.noError),
                    mActivity.getString(R.string.scan_was_succesful));
        } catch (Exception e) {
            e.printStackTrace();
            qrResponse.simfonieResponse = new SimfonieResponse(
                    false,
                    DomainError.inputValidation,
                    ValidationError.invalidQRCode.ordinal(),
                    mActivity.getString(R.string.qr_code_format_was_wrong));
        }
        return qrResponse;
    }

    /**
     * Validates that the decoded QR code text has nine comma-separated fields
     * @param qrCodeString QR code string
     */
    private void qrValidationCheck(String qrCodeString) throws SimfonieException {
        // A comma inside any field, such as a cashier name, raises the count above nine and
        // rejects the code.
        if (qrCodeString.split(",").length != 9) {
            throw new SimfonieException(mActivity.getString(R.string.qr_code_format_was_wrong));
        }
    }

    /**
     * Validate base 64 string
     * @param base64String base 64 string
     */
    private void base64StringValidationCheck(String base64String) throws SimfonieException {
        // Rejects null and empty input before decoding so that neither reaches Base64.decode.
        if (base64String == null || base64String.isEmpty()) {
            throw new SimfonieException(mActivity.getString(R.string.qr_code_format_was_wrong));
        }
    }

    /**
     * Handle a merchant payment response
     * @param holder wrapper for the response type and response object (when network not available)
     * @param merchantPaymentCallback the callback to return the result to
     */
    private void handleMerchantPaymentResponse(ResponseHolder holder, MerchantPaymentCallback merchantPaymentCallback) {
        SimfonieResponse simfonieResponse;
        SimfonieMerchantPaymentResponse paymentResponse = null;
        try {

            // This throws when the call failed. paymentResponse then stays null and handleError
            // builds the error response from the holder and the exception.
            holder.checkIfResponseWasSuccess();
            paymentResponse = SimfonieMerchantPaymentResponse.parseMerchantPaymentResponse(holder.response);
            simfonieResponse = SimfonieResponse.getSuccessResponse();
        } catch (Exception e) {
            e.printStackTrace();
            simfonieResponse = SimfonieResponse.handleError(holder, e);
        }

        merchantPaymentCallback.onMerchantPaymentResponse(simfonieResponse, paymentResponse);
    }

    /**
     * Handle a one step QR code purchase response
     * @param holder wrapper for the response type and response object (when network not available)
     * @param oneStepQRCodePurchaseListener the listener to return the value to
     */
    private void handleOneStepQRCodePurchaseResponse(ResponseHolder holder, OneStepQRCodePurchaseListener oneStepQRCodePurchaseListener) {
        SimfonieResponse simfonieResponse;
        SimfonieSendWalletToWalletToAgentResponse purchaseResponse = null;
        try {

            // This throws when the call failed. purchaseResponse then stays null and the listener
            // receives the error built by handleError.
            holder.checkIfResponseWasSuccess();
            purchaseResponse = new SimfonieSendWalletToWalletToAgentResponse(holder.response);
            simfonieResponse = SimfonieResponse.getSuccessResponse();
        } catch (Exception e) {
            e.printStackTrace();
            simfonieResponse = SimfonieResponse.handleError(holder, e);
        }

        // With a null listener the result is dropped without notice.
        if (oneStepQRCodePurchaseListener != null) {
            oneStepQRCodePurchaseListener.onOneStepQRCodePurchaseComplete(simfonieResponse, purchaseResponse);
        }
    }

    public interface OneStepQRCodePurchaseListener {
        void onOneStepQRCodePurchaseComplete(SimfonieResponse simfonieResponse, final SimfonieSendWalletToWalletToAgentResponse purchaseResponse);
    }

    /**
     * Result of a merchant payment. Any field whose element was absent from the response is null.
     */
    public static final class SimfonieMerchantPaymentResponse {
        public String transactionID;
        public Amount grossAmount;
        public Amount netAmount;

        SimfonieMerchantPaymentResponse(String transactionID, Amount grossAmount, Amount netAmount) {
            this.transactionID = transactionID;
            this.grossAmount = grossAmount;
            this.netAmount = netAmount;
        }

        /**
         * Parse Simfonie MerchantPaymentResponse from xml
         * @param response the xml
         * @return Merchant payment response
         */
        private static SimfonieMerchantPaymentResponse parseMerchantPaymentResponse(String response) throws Exception {
            Document doc = SoapParser.Companion.parseDocument(response);
            // Only the first merchantPaymentTransaction element is read; any others are ignored.
            NodeList list = doc.getElementsByTagName("merchantPaymentTransaction");
            if (list.getLength() == 0)
                throw new SimfonieException("Merchant Payment Response Unparsable");

            list = list.item(0).getChildNodes();
            // Defaults to USD. Amounts are read with whatever currency is set when their node is
            // reached, so a grossAmount or netAmount element that comes before currencyCode keeps
            // USD.
            Currency currency = Currency.USD;
            String transactionID = null;
            Amount grossAmount = null;
            Amount netAmount = null;

            for (int i = 0; i < list.getLength(); i++) {
                // Names are matched exactly as DOM reports them. Text and whitespace nodes, and
                // names with a namespace prefix, fall through, and the field they would have set
                // stays null.
                switch (list.item(i).getNodeName()) {
                    case "currencyCode":
                        currency = Currency.getCurrency(list.item(i).getTextContent());
                        break;
                    case "transactionId":
                        transactionID = list.item(i).getTextContent();
                        break;
                    case "grossAmount":
                        grossAmount = Amount.getAmount(list.item(i).getChildNodes(), currency);
                        break;
                    case "netAmount":
                        netAmount = Amount.getAmount(list.item(i).getChildNodes(), currency);
                        break;
                }
            }

            return new SimfonieMerchantPaymentResponse(transactionID, grossAmount, netAmount);
        }
    }

    /**
     * Result of a wallet-to-agent purchase, read from the "transaction" element of the SOAP
     * response.
     */
    public static final class SimfonieSendWalletToWalletToAgentResponse {

        public String subscriberMsisdn;
        public Date transactionDate;
        public Amount grossAmount;
        public String transactionId;
        public Amount netAmount;
        public String remark;
        public TransactionStatus transactionStatus;
        public TransactionType transactionType;
        public String transactionText;
        public Amount walletBalance;
        public String referenceId;
        public String couponId;
        public String loyaltyParameters;
        public Date deviceDate;

        SimfonieSendWalletToWalletToAgentResponse(String response) throws Exception{

            SoapParser soapParser = new SoapParser(response, "transaction", getClass());
            // deviceDate is the local time of parsing and is not taken from the response.
            deviceDate = new Date(System.currentTimeMillis());


            // The currency is read first because all three amounts below are built with it.
            Currency currency = Currency.getCurrency(soapParser.getString("currencyCode"));
            this.subscriberMsisdn           = soapParser.optString("subscriberMsisdn");
            this.transactionDate            = soapParser.optDate("transactionDate");
            this.grossAmount                = Amount.getAmount(soapParser.getNodeList("grossAmount"), currency);
            this.transactionId              = soapParser.getString("transactionId");
            this.netAmount                  = Amount.getAmount(soapParser.getNodeList("netAmount"), currency);
            this.remark                     = soapParser.optString("remark");
            this.transactionStatus          = TransactionStatus.toEnum(soapParser.getString("transactionStatus"));
            this.transactionType            = TransactionType.toEnum(soapParser.getString("transactionType"));
            this.transactionText            = soapParser.optString("transactionText");
            this.walletBalance              = Amount.getAmount(soapParser.getNodeList("walletBalance"), currency);
             this.referenceId  = soapParser.optString("referenceId");
             this.couponId = soapParser.optString("couponId");
             this.loyaltyParameters = soapParser.optString("loyaltyParameters");
        }
    }

    /**
     * Decoded POS QR code. The fields follow the order of the comma-separated QR text.
     */
    public static final class SimfoniePOSScanResponse {
        public long agentId;
        public long userId;
        public String cashierName;
        public double amount;
        public Currency currency;
        public String posHardwareId;
        public int deviceId;
        public String terminalId;
        public Date deviceDate;

        SimfoniePOSScanResponse(long agentId, long userId, String cashierName, double amount,
                                Currency currency, String posHardwareId,
                                int deviceId, String terminalId, String deviceDateString)
                throws SimfonieException{
            this.agentId = agentId;
            this.userId = userId;
            this.cashierName = cashierName;
            this.amount = amount;
            this.currency = currency;
            this.posHardwareId = posHardwareId;
            this.deviceId = deviceId;
            this.terminalId = terminalId;

            try {
                // The date text must match SimfonieConstants.getSimpleDateFormat(). A mismatch
                // becomes a SimfonieException, which getQRResponse reports as an invalid QR code.
                this.deviceDate = SimfonieConstants.getSimpleDateFormat().parse(deviceDateString);
            } catch (ParseException e) {
                e.printStackTrace();
                throw new SimfonieException("QR Code format was wrong");
            }
        }
    }

    /**
     * Pairs the status with the decoded scan; simfoniePOSScanResponse is null unless decoding
     * succeeded.
     */
    private class QRResponse {
        SimfoniePOSScanResponse simfoniePOSScanResponse;
        SimfonieResponse simfonieResponse;
    }

}
