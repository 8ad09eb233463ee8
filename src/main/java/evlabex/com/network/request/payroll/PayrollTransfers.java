/*
 * Builds and sends signed SOAP transfer requests to the subscriber service, either between a
 * payment instrument and the wallet or from the wallet to an external bank. For the instrument
 * case, a flag picks the direction. Each public builder method creates a fresh response holder,
 * future and POST request, fills the request from an envelope made by a private helper, and stores
 * the MSISDN. executeRequest then queues that request and blocks on the future. The builder and
 * executeRequest share these fields, so a builder call must come before each executeRequest, and a
 * second builder call replaces the pending request.
 */
package evlabex.com.network.request.payroll;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evlabex.com.enums.PaymentOption;
import evlabex.com.enums.PaymentType;
import evlabex.com.model.Amount;
import evlabex.com.network.SoapClient;
import evlabex.com.network.request.SoapStringRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;

public class PayrollTransfers {

    /**
     * Holder returned by executeRequest. The request is given the same instance, while
     * executeRequest itself sets the response text, the MSISDN and, on failure, the status code.
     */
    private ResponseHolder responseHolder;
    /**
     * The last request built; it uses the future as both its success and its error listener.
     */
    private SoapStringRequest request;
    /**
     * Completes with the response string or fails with the request's error; executeRequest blocks
     * on it.
     */
    private RequestFuture<String> future;
    /**
     * Kept so executeRequest can copy it into the holder on both the success and the failure path.
     */
    private String subscriberMsisdn;

    /**
     * Prepares an instrument-to-wallet transfer when isToWallet is true and a wallet-to-instrument
     * transfer otherwise; nothing is sent until executeRequest. The channel argument becomes the
     * optional hardwareId element, and it must not be null because the helper calls isEmpty on it.
     */
    public void paymentInstrumentToWalletComplete(Context context, String subscriberMsisdn, String subscriberPin, String sourcePaymentInstrumentId, String targetPaymentInstrumentId, double amount, String remark, String channel, boolean isToWallet) {

        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();
        request = new SoapStringRequest(Request.Method.POST, SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE), future, future, context);
        request.setResponseHolder(responseHolder);
        Envelope payroll_env = getPaymentInstrumentToWalletCompletionEnvelop(subscriberMsisdn, subscriberPin, sourcePaymentInstrumentId, targetPaymentInstrumentId, amount, remark, channel, isToWallet);

        // A null envelope means XML generation failed; the request is still kept but gets no body
        // or signature here.
        if (payroll_env != null) {
            request.setReqBody(payroll_env.getBody());
            request.setSignature(payroll_env.getSignature());
        }

        this.subscriberMsisdn = subscriberMsisdn;
    }



    /**
     * Prepares a wallet-to-external-bank transfer. The helper dereferences amount,
     * paymentInstrumentType and channel, so these must be non-null. The reference, session, token,
     * user and option arguments may be null, which leaves their elements out.
     */
    public void walletToExternalBankCompletion(Context context, String subscriberMsisdn, String subscriberPin, String bankAccountNumber, String targetBank, PaymentType paymentInstrumentType, Amount amount, String remark, String channel, String referenceNumber,
                                               String sessionId, String tokenId, String bankUserId, String userId, PaymentOption paymentOption) {
        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();
        request = new SoapStringRequest(Request.Method.POST, SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE), future, future, context);
        request.setResponseHolder(responseHolder);
        Envelope payroll_env = getTransferToExternalBankCompletion(subscriberMsisdn, subscriberPin, bankAccountNumber, targetBank, paymentInstrumentType, amount, remark, channel, referenceNumber, sessionId, tokenId, bankUserId, userId, paymentOption);

        if (payroll_env != null) {
            request.setReqBody(payroll_env.getBody());
            request.setSignature(payroll_env.getSignature());
        }

        this.subscriberMsisdn = subscriberMsisdn;
    }



    /**
     * Queues the prepared request and blocks the calling thread until the future completes, so it
     * must not run on the main thread and needs a prior builder call.
     */
    public ResponseHolder executeRequest(Context context) {
        SoapClient.getInstance(context.getApplicationContext()).addToRequestQueue(request);
        try {
            responseHolder.response = future.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            responseHolder.subscriberMsisdn = subscriberMsisdn;
            Throwable cause = e.getCause();
            // On failure the status comes from the HTTP reply when the server answered, so a 500
            // fault reply gives 500. When there is no network response, or the cause is not a
            // VolleyError (as with an interrupt), it falls back to 504.
            if (cause instanceof VolleyError && ((VolleyError) cause).networkResponse != null) {
                responseHolder.statusCode = ((VolleyError) cause).networkResponse.statusCode;
            } else {
                responseHolder.statusCode = 504;
            }
            return responseHolder;
        }
        // Success path: the raw response string is already stored, and statusCode is not touched
        // here.
        responseHolder.subscriberMsisdn = subscriberMsisdn;

        return responseHolder;
    }

    private Envelope getTransferToExternalBankCompletion(String subscriberMsisdn, String subscriberPin, String bankAccountNumber, String targetBank, PaymentType paymentInstrumentType, Amount amount, String remark, String channel, String referenceNumber,
                                                         String sessionId, String tokenId, String bankUserId, String userId, PaymentOption paymentOption) {
        String envelopeElement = "ws:transferWalletToExternalBankSubs";
        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
        Document doc = generator.getDoc();
        Element env = doc.createElement("soapenv:Envelope");
        generator.createHeader(env);
        Element bod = doc.createElement("soapenv:Body");
        env.appendChild(bod);

        Element transferToExternalBank = doc.createElement(envelopeElement);
        bod.appendChild(transferToExternalBank);
        generator.addElement(transferToExternalBank, "subscriberMsisdn", subscriberMsisdn);
        generator.addElement(transferToExternalBank, "subscriberPin", subscriberPin);
        generator.addElement(transferToExternalBank, "bankAccountNumber", bankAccountNumber);
        generator.addElement(transferToExternalBank, "targetBank", targetBank);
        // The amount is split into a formatted number and the name of the currency enum constant.
        generator.addElement(transferToExternalBank, "paymentInstrumentType", paymentInstrumentType.toString());
        generator.addElement(transferToExternalBank, "amount", CurrencyFormatter.fromDouble(amount.amount));
        generator.addElement(transferToExternalBank, "currencyCode", amount.currency.name());
        // The channel element is always the literal MOBILE; the caller's channel value is sent
        // only as hardwareId below, and only when non-empty.
        generator.addElement(transferToExternalBank, "channel", "MOBILE");
        generator.addElement(transferToExternalBank, "remark", remark);


        if(!(channel.isEmpty())){
            generator.addElement(transferToExternalBank, "hardwareId", channel);
        }

        // Each optional field is added only when non-null, so an absent value is left out of the
        // XML rather than sent empty.
        if(referenceNumber != null){
            generator.addElement(transferToExternalBank, "referenceNumber", referenceNumber);
        }
        if(sessionId != null){
            generator.addElement(transferToExternalBank, "sessionId", sessionId);
        }
        if(tokenId != null){
            generator.addElement(transferToExternalBank, "tokenId", tokenId);
        }
        if(bankUserId != null){
            generator.addElement(transferToExternalBank, "bankUserId", bankUserId);
        }
        if(userId != null){
            generator.addElement(transferToExternalBank, "userId", userId);
        }

        // Sent as the enum's ordinal, so the first constant is sent as 0 and reordering the
        // PaymentOption constants changes what the server receives.
        if(paymentOption != null){
            generator.addElement(transferToExternalBank, "paymentOption", String.valueOf(paymentOption.ordinal()));
        }


        // Serialising the DOM can throw TransformerException. It is logged and null is returned,
        // and the caller then leaves the request without a body.
        try {
            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same layout as the bank helper, but without the currency and optional fields; only the
     * operation element name depends on isToWallet.
     */
    private Envelope getPaymentInstrumentToWalletCompletionEnvelop(String subscriberMsisdn, String subscriberPin, String sourcePaymentInstrumentId,
                                                              String targetPaymentInstrumentId, double amount, String remark, String channel, boolean isToWallet) {
        // The default is instrument-to-wallet; false switches to the reverse operation with the
        // same child elements, so the source and target IDs keep their element names in both
        // directions.
        String envelopeElement = "ws:transferPaymentInstrumentToWalletSubs";
        if (!isToWallet) {//if from wallet
            envelopeElement = "ws:transferWalletToPaymentInstrumentSubs";
        }
        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
        Document doc = generator.getDoc();
        Element env = doc.createElement("soapenv:Envelope");
        generator.createHeader(env);
        Element bod = doc.createElement("soapenv:Body");
        env.appendChild(bod);

        Element transferToWallet = doc.createElement(envelopeElement);
        bod.appendChild(transferToWallet);
        generator.addElement(transferToWallet, "subscriberMsisdn", subscriberMsisdn);
        generator.addElement(transferToWallet, "subscriberPin", subscriberPin);
        generator.addElement(transferToWallet, "sourcePaymentInstrumentId", sourcePaymentInstrumentId);
        generator.addElement(transferToWallet, "targetPaymentInstrumentId", targetPaymentInstrumentId);
        generator.addElement(transferToWallet, "amount", CurrencyFormatter.fromDouble(amount));
        generator.addElement(transferToWallet, "channel", "MOBILE");
        generator.addElement(transferToWallet, "remark", remark);

        if(!(channel.isEmpty())){
            generator.addElement(transferToWallet, "hardwareId", channel);
        }

        try {
            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
            return null;
        }
    }
}
