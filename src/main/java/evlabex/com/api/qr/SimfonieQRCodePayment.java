/*
 * Creates and reads payment QR codes and runs the wallet-to-wallet send-money enquiry and
 * completion for a subscriber. One shared instance holds the current Activity and an optional
 * Fragment, both set by with(...). The other methods use them for string resources, SOAP requests
 * and starting the request activity, so with(...) must be called first. A generated QR code holds
 * three comma-joined fields encoded in Base64, and decoding reverses this and accepts exactly
 * three fields. The enquiry reports through a SoapRequestExecutor callback, while the completion
 * result comes back through onActivityResult and must be passed to
 * onActivityResultPaymentCompletion.
 */
package evlabex.com.api.qr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.w3c.dom.NodeList;

import evlabex.com.context.activities.SendMoneyWalletToWalletSubscriberRequest;
import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.enums.Currency;
import evlabex.com.helpers.IntentHelper;
import evlabex.com.helpers.ParsingHelper;
import evlabex.com.interfaces.QRCodePaymentCompletionCallback;
import evlabex.com.interfaces.QRCodePaymentEnquiryCallback;
import evlabex.com.model.Amount;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.model.wallet.SendMoneyWalletToWalletSubscriberData;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.network.response.SimfonieResponse;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.error.DomainError;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;

public class SimfonieQRCodePayment extends ProgressDialogClass {

    /**
     * One instance is shared by every caller. Each with(...) call overwrites mActivity and
     * fragment, so the most recent caller's context is used by all later calls.
     */
    public static SimfonieQRCodePayment instance = null;
    public Activity mActivity;
    /**
     * Passed with mActivity to IntentHelper when the completion activity is started. It is null
     * after with(Activity), and the enquiry callback also sets it back to null.
     */
    private Fragment fragment;
    /**
     * Holds only the most recent enquiry so cancelRequests can reach it; each new enquiry replaces
     * it.
     */
    private SoapRequestExecutor enquiryPaymentRequest;

    /**
     * The ProgressDialogClass base gets the activity given on first creation only; later with(...)
     * calls update mActivity but not the base.
     */
    private SimfonieQRCodePayment(Activity activity) {
        super(activity);
    }


    public static  SimfonieQRCodePayment with(Activity activity){
        // Only the first call creates the instance. The fragment from an earlier with(Fragment)
        // call is cleared, so results are routed through this Activity.
        if (instance == null)instance = new SimfonieQRCodePayment(activity);
        instance.mActivity = activity;
        instance.fragment = null;
        return instance;
    }

    /**
     * The fragment must be attached, since getActivity() is read both for creation and for
     * mActivity; a detached fragment leaves mActivity null.
     */
    public static  SimfonieQRCodePayment with(Fragment fragment){
        if (instance == null)  instance = new SimfonieQRCodePayment(fragment.getActivity());
        instance.mActivity = fragment.getActivity();
        instance.fragment = fragment;
        return instance;
    }

    /**
     * generate QR Code
     *
     * @param subscriberMsisdn Payer mobile Number
     * @param merchantUserName  Merchant user Name on simfonie
     * @param currency Payer  currency
     * @return bitmap qr code
     */
    public Bitmap generateQRCode(String subscriberMsisdn, String merchantUserName, String currency){

        // For example "0771234567", "shop1" and "USD" give "0771234567,shop1,USD". A field
        // containing a comma would give more than three parts, and getQRResponse rejects that when
        // decoding.
        String payload = subscriberMsisdn + "," + merchantUserName + "," + currency;
        // Base64.DEFAULT wraps lines and ends with a newline; Base64.decode in getQRResponse
        // accepts that form.
        payload = Base64.encodeToString(payload.getBytes(),Base64.DEFAULT);
        return encodeQRCodeAsBitmap(payload);
    }



    /**
     * QR scanning is disabled; always reports an error to the callback.
     *
     */
    public void scanQRCode(MobileQRPaymentCallback callback){
        // Always a failure response with no scan data, so callers fall into their error path.
        callback.onMobileQRCodeRead(new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.noError),
                "QR Scanning is disabled for this version of the SDK"),null);
    }

    public void sendMoneyWalletToWalletSubscriberCompletion(
            String subscriberMsisdn,
            String recipientMsisdn,
            double amount,
            String remark,
            String paymentInstrumentId,
            String couponId,
            PinInputUiModel uiModel
    )  {

        // Copies the arguments into one object that travels to the request activity as an Intent
        // extra.
        SendMoneyWalletToWalletSubscriberData data = new SendMoneyWalletToWalletSubscriberData();
        data.subscriberMsisdn = subscriberMsisdn;
        data.recipientMsisdn = recipientMsisdn;
        data.amount = amount;
        data.remark = remark;
        data.couponId = couponId;
        data.paymentInstrumentId = paymentInstrumentId;
        Intent intent  = new Intent(mActivity, SendMoneyWalletToWalletSubscriberRequest.class);
        // The extra keys are kept exactly as spelled; the started activity gets its data under
        // these keys.
        intent.putExtra("req-data-pbject",data);
        intent.putExtra("ui_model",uiModel);
        // The outcome arrives later through onActivityResult with this request code and must be
        // handed to onActivityResultPaymentCompletion.
        IntentHelper.startActivityForResult(mActivity, fragment ,intent, SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST);
    }

    public void sendMoneyWalletToWalletSubscriberUsingQREnquiry(
            String subscriberMsisdn,
            String recipientMsisdn,
            Amount transactionAmount,
            String remark,
            final QRCodePaymentEnquiryCallback callback
    ) {
        // The callback turns the reply into a SimfonieResponse. A 200 status is parsed into
        // enquiry data, while a parse exception or a non-200 status yields an error response and
        // null data.
        enquiryPaymentRequest = new SoapRequestExecutor(mActivity, responseObject -> {
            SimfonieSendMoneyWalletToWalletSubscriberEnquiryResponse data = null;
            SimfonieResponse simfonieResponse;
            if (responseObject.statusCode == 200)
                try {
                    data = new SimfonieSendMoneyWalletToWalletSubscriberEnquiryResponse(responseObject.response);

                    simfonieResponse = new SimfonieResponse(true, DomainError.success, 200, "Send Money Success");
                } catch (Exception e) {
                    e.printStackTrace();
                    simfonieResponse = SimfonieResponse.handleError(responseObject, e);
                }
            else {
                simfonieResponse = SimfonieResponse.handleError(responseObject);
            }

            // The callback is always called, on success and on failure.
            callback.onQRCodeScan(simfonieResponse, data);
            // Clears the fragment after each enquiry, so a following completion started without a
            // new with(Fragment) call goes through mActivity only.
            fragment = null;
        });
        enquiryPaymentRequest.setService(
                SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        enquiryPaymentRequest.setRequestName(
                "ws:sendMoneyPayerWalletToPayeeWalletSubsEnquiry");
        enquiryPaymentRequest.addElement("subscriberMsisdn", subscriberMsisdn);
        enquiryPaymentRequest.addElement("recipientMsisdn", recipientMsisdn);
        enquiryPaymentRequest.addElement("currencyCode", transactionAmount.currency.toString());
        // The amount is sent as text formatted by CurrencyFormatter, with the currency code in its
        // own element above.
        enquiryPaymentRequest.addElement("amount", CurrencyFormatter
                .fromDouble(transactionAmount.amount));
        enquiryPaymentRequest.addElement("remark", remark);
        enquiryPaymentRequest.addElement("channel", "MOBILE");
        // Sends the request; the result reaches the lambda above, and cancelRequests can stop it.
        enquiryPaymentRequest.execute();
    }


    /**
     * Simfonie Activity Result Handling
     */
    public void onActivityResultDecodeQRScan(int requestCode, int resultCode, Intent data, MobileQRPaymentCallback callback) {
        MobileQRResponse decodeResult;
        // Only REQUEST_QR_CODE_QR_PAYMENT is handled. Any other request code, or any other result
        // code, returns without calling the callback.
        if (requestCode == SimfonieConstants.REQUEST_QR_CODE_QR_PAYMENT && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the Intent must be non-null and carry the "scan-result" extra, since
            // getBase64StringFrom reads it directly.
            decodeResult = getQRResponse(getBase64StringFrom(data));
            callback.onMobileQRCodeRead(decodeResult.simfonieResponse,decodeResult.simfonieMobileScanResponse);

        }else if (requestCode == SimfonieConstants.REQUEST_QR_CODE_QR_PAYMENT && resultCode == Activity.RESULT_CANCELED) {
            decodeResult = new MobileQRResponse();
            // A cancelled scan reports the user-cancelled code and message, with the scan data
            // left null.
            decodeResult.simfonieResponse = new SimfonieResponse(false, DomainError.inputValidation,  ValidationError.userCanceledScan.ordinal(), mActivity.getString(R.string.user_canceled_scanning));
            callback.onMobileQRCodeRead(decodeResult.simfonieResponse,decodeResult.simfonieMobileScanResponse);
        }
    }

    public void onActivityResultPaymentCompletion(int requestCode, int resultCode, Intent data, QRCodePaymentCompletionCallback callback) {
        // Each branch checks the same request code. Any result code other than OK, CANCELED or
        // FIRST_USER is ignored and the callback is not called.
        if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST && resultCode == Activity.RESULT_OK) {
            handleCompletionRespone(SimfonieRequestActivity.getResultFrom(data), callback);
        } else if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled request activity is reported as the no-PIN response, with null
            // completion data.
            callback.onPaymentCompletion(SimfonieResponse.getNoPinResponse(), null);
        } else if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST && resultCode == Activity.RESULT_FIRST_USER) {
            // The default text is kept only when data is null; if data exists but lacks
            // "PIN_ERROR_MESSAGE", getStringExtra returns null and the message becomes null.
            String errorMessage = "Invalid User PIN";
            if(data!=null)
                errorMessage = data.getStringExtra("PIN_ERROR_MESSAGE") ;
            callback.onPaymentCompletion(new SimfonieResponse(false, DomainError.inputValidation, ValidationError.Companion.getValidationErrorCode(ValidationError.invalidWalletPin), errorMessage), null);
        }
    }

    public void cancelRequests() {
        // Does nothing until an enquiry has been started; it cancels only the latest enquiry.
        if(enquiryPaymentRequest != null){
            enquiryPaymentRequest.cancel();
        }
    }

    /**
     * Decodes a Base64 QR payload and reports the result to the callback.
     *
     */
    public void decodeQRCode(String scanResultBase64String,  MobileQRPaymentCallback callback) {
        // Uses the same decoding as a scan-activity result, so both routes report identical
        // responses.
        MobileQRResponse decodeResult = getQRResponse(scanResultBase64String);
        callback.onMobileQRCodeRead(decodeResult.simfonieResponse,decodeResult.simfonieMobileScanResponse);

    }


    /**
     * Each step can fail: a null or empty string, invalid Base64, UTF-8 decoding, or a field count
     * other than three. Every failure returns the wrong-format response with null scan data, and
     * only full success fills both parts.
     */
    private MobileQRResponse getQRResponse(String scanResultBase64String) {

        MobileQRResponse decodeResult = new MobileQRResponse();
        if (scanResultBase64String == null || scanResultBase64String.isEmpty()) {
            decodeResult.simfonieResponse = new SimfonieResponse(false,
                    DomainError.inputValidation, ValidationError.invalidQRCode.ordinal() , mActivity.getString(R.string.qr_code_format_was_wrong));
            return decodeResult;
        }
        byte[] data = null;
        try {
            // Base64.decode throws IllegalArgumentException on bad input, which the catch below
            // turns into a wrong-format response.
            data = Base64.decode(scanResultBase64String, Base64.DEFAULT);
        } catch (Exception e) {
            decodeResult.simfonieResponse = new SimfonieResponse(false,
                    DomainError.inputValidation,  ValidationError.invalidQRCode.ordinal(), mActivity.getString(R.string.qr_code_format_was_wrong));
            return decodeResult;
        }

        String decodedBase64String = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            decodedBase64String = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decodeResult.simfonieResponse = new SimfonieResponse(false,
                    DomainError.inputValidation,  ValidationError.invalidQRCode.ordinal() , mActivity.getString(R.string.qr_code_format_was_wrong));
            return decodeResult;
        }

        // String.split drops trailing empty strings, so "a,b," gives two fields and is rejected,
        // while "a,b,c" gives three.
        String[] qrFields = decodedBase64String.split(",");
        if (qrFields.length == 3) {
            // The three parts map in order to msidn, firstName and lastName.
            decodeResult.simfonieMobileScanResponse = new SimfonieMobileScanResponse(qrFields[0], qrFields[1], qrFields[2]);
            decodeResult.simfonieResponse = new SimfonieResponse(true,
                    DomainError.success,  ValidationError.Companion.getValidationErrorCode(ValidationError.noError), mActivity.getString(R.string.scan_was_succesful));
        } else {
            decodeResult.simfonieResponse = new SimfonieResponse(false,
                    DomainError.inputValidation,  ValidationError.invalidQRCode.ordinal(), mActivity.getString(R.string.qr_code_format_was_wrong));
        }
        return decodeResult;
    }

    private String getBase64StringFrom(Intent data) {
        // Returns null when the extra is missing, and getQRResponse treats null as the wrong
        // format.
        return data.getStringExtra("scan-result");
    }

    private Bitmap encodeQRCodeAsBitmap(String payload){

        QRCodeWriter writer = new QRCodeWriter();
        try {
            // QRCodeWriter may return a matrix larger than 512 if the content needs it, so the
            // size is read back below rather than assumed.
            BitMatrix matrix = writer.encode(payload, BarcodeFormat.QR_CODE, 512, 512);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            // RGB_565 has no alpha channel, which is enough here because every pixel is set to
            // pure black or white.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            // Iterate through the matrix and draw the pixels to bitmap
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // One setPixel call per module cell, so 262,144 calls for a 512 by 512 matrix.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }


            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reached only after a WriterException, so callers of generateQRCode must handle a null
        // bitmap.
        return null;
    }

    private void handleCompletionRespone(ResponseHolder responseHolder, QRCodePaymentCompletionCallback completionCallback) {

        // Stays null unless parsing succeeds; the callback then receives null data together with
        // an error response.
        SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse response = null;
        SimfonieResponse simfonieResponse;

        if (responseHolder.statusCode == 200)
            try {
                response = new SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse(responseHolder.response);
                // This code runs only when the status is 200, so the success flag, the success
                // error kind and the transaction-successful string are always chosen.
                simfonieResponse = new SimfonieResponse(responseHolder.statusCode == 200,
                        responseHolder.statusCode == 200 ? DomainError.success : DomainError.serverError, responseHolder.statusCode,
                        mActivity.getString(responseHolder.statusCode == 200 ? R.string.transaction_successful : R.string.failure_receiving_response_from_server));
            } catch (Exception e) {
                e.printStackTrace();
                // Parse failures, including a missing transaction element or a bad date, end up
                // here.
                simfonieResponse = SimfonieResponse.handleError(responseHolder , e);
            }
        else {
            simfonieResponse = SimfonieResponse.handleError(responseHolder);
        }

        // The completion callback is called exactly once, whatever the status.
        completionCallback.onPaymentCompletion(simfonieResponse, response);
    }


    /**
     * Pairs the outcome with the optional scan data, which is filled only when decoding fully
     * succeeds.
     */
    private class MobileQRResponse {
        SimfonieResponse simfonieResponse;
        SimfonieMobileScanResponse simfonieMobileScanResponse;

        MobileQRResponse(){}
    }

    public interface MobileQRPaymentCallback {
        void onMobileQRCodeRead(SimfonieResponse response, SimfonieMobileScanResponse mobileScanResponse);
    }

    /**
     * Built only from a 200 enquiry reply. Each field is read by tag name through ParsingHelper,
     * and any exception from the constructor is caught in the enquiry callback.
     */
    public final static class SimfonieSendMoneyWalletToWalletSubscriberEnquiryResponse {
        public Amount walletBalance;
        public Amount transactionAmount;
        public Amount effectiveTransactionAmount;
        public Amount debitableAmount;
        public String remark;
        public Amount serviceFeeAmount;
        public String paymentInstrumentId;
        public String recipientMsisdn;
        public String firstName;
        public String lastName;

        /**
         * The recipient number comes from the "msisdn" tag, not from a tag named recipientMsisdn.
         */
        SimfonieSendMoneyWalletToWalletSubscriberEnquiryResponse(String response) throws Exception {
            recipientMsisdn = ParsingHelper.parseSimfonieString(response, "msisdn");
            firstName = ParsingHelper.parseSimfonieString(response, "firstName");
            lastName = ParsingHelper.parseSimfonieString(response, "lastName");
            effectiveTransactionAmount = ParsingHelper.parseSimfonieAmount(response, "effectiveTransactionAmount");
            transactionAmount = ParsingHelper.parseSimfonieAmount(response, "transactionAmount");
            serviceFeeAmount = ParsingHelper.parseSimfonieAmount(response, "serviceFeeAmount");
            debitableAmount = ParsingHelper.parseSimfonieAmount(response, "debitableAmount");
            walletBalance = ParsingHelper.parseSimfonieAmount(response, "walletBalance");
            remark = ParsingHelper.parseSimfonieString(response, "remark");
            paymentInstrumentId = ParsingHelper.parseSimfonieString(response, "paymentInstrumentId");
        }
    }

    public final static class SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse {
        public Amount walletBalance;
        public Amount grossAmount;
        public String remark;
        public Amount netAmount;
        public String transactionStatus;
        public String recipientMsisdn;
        public String transactionId;
        public Date transactionDate;
        public String transactionType;
        public String transactionText;

        @SuppressWarnings("ConstantConditions")
        SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse(String responseString) throws Exception {
            // Only the first "transaction" element is read; a reply without one throws so the
            // caller reports an error.
            NodeList list = SoapParser.Companion.parseDocument(responseString)
                    .getElementsByTagName("transaction");
            if (list.getLength() == 0) {
                throw new SimfonieException("Wallet To Wallet Response Unparsable");
            }
            NodeList nodes = list.item(0).getChildNodes();
            // The currency starts as USD and changes only when a currencyCode child is read.
            // Amounts that appear before that child use the earlier currency, so if walletBalance
            // comes first it is parsed as USD.
            Currency currency = Currency.USD;
            for (int i = 0; i < nodes.getLength(); ++i) {
                // Child names not listed here, including whitespace text nodes, are skipped.
                switch (nodes.item(i).getNodeName()) {
                    case "walletBalance":
                        walletBalance = Amount.getAmount(nodes.item(i).getChildNodes(), currency);
                        break;
                    case "grossAmount":
                        grossAmount = Amount.getAmount(nodes.item(i).getChildNodes(), currency);
                        break;
                    case "remark":
                        remark = nodes.item(i).getTextContent();
                        break;
                    case "recipientMsisdn":
                        recipientMsisdn  = nodes.item(i).getTextContent();
                        break;
                    case "netAmount":
                        netAmount = Amount.getAmount(nodes.item(i).getChildNodes(), currency);
                        break;
                    case "transactionStatus":
                        transactionStatus = nodes.item(i).getTextContent();
                        break;

                    case "currencyCode":
                        currency = Currency.getCurrency(nodes.item(i).getTextContent());
                        break;
                    case "transactionDate":
                        // A date in an unexpected format throws a ParseException, which aborts the
                        // whole parse.
                        transactionDate = SimfonieConstants.getSimpleDateFormat().parse(nodes.item(i).getTextContent());
                        break;
                    case "transactionText":
                        transactionText = nodes.item(i).getTextContent();
                        break;

                    case "transactionId":
                        transactionId = nodes.item(i).getTextContent();
                        break;
                    case "transactionType":
                        transactionType = nodes.item(i).getTextContent();
                        break;

                }
            }
        }
    }

    /**
     * Filled only by getQRResponse, one field per position of the decoded three-part payload.
     */
    public final static class SimfonieMobileScanResponse{
        public String msidn;
        public String firstName;
        public String lastName;

        SimfonieMobileScanResponse(String msidn, String firstName, String lastName){
            this.msidn = msidn;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }
}
