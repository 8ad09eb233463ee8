/*
 * Sends a subscriber-service SOAP request that completes a wallet-to-external-subscriber money
 * transfer and returns the reply. Callers fill the fields through setters. Then complete(), or the
 * first execute(), builds the envelope from those fields into a signed POST request tied to a
 * RequestFuture and a ResponseHolder. execute() queues the request and blocks for the answer.
 * Because the envelope is captured when the request is built, setter calls made after complete()
 * are not sent.
 */
package evlabex.com.network.request.wallet;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evlabex.com.network.SoapClient;
import evlabex.com.network.request.SoapStringRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;

public class SendMoneyWalletToExternalSubsCompletion {

    private SoapStringRequest request;
    private RequestFuture<String> future;
    private ResponseHolder responseHolder;


    private String subscriberMsisdn;
    private String subscriberPin;
    /**
     * These default instrument, remark and hardware values are sent unless the caller overrides
     * them with setters.
     */
    private String paymentInstrumentId = "100001";
    private double amount;
    private String recipientMsisdn;
    private String remark = "";
    private String hardawareId = "";

    public SendMoneyWalletToExternalSubsCompletion(){

    }
    public void complete(final Context context){

        initRequest(context);
    }

    /**
     * Recreates the holder, future and request together, so the three always belong to the same
     * call. The future doubles as the success and error listener, so failures come back through
     * get() as an ExecutionException.
     */
    private void initRequest(final Context context) {

        this.responseHolder = new ResponseHolder();
        this.future = RequestFuture.newFuture();
        String weblink = SimfonieBase.INSTANCE.getService(
                SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        request = new SoapStringRequest(Request.Method.POST, weblink,
                this.future, this.future, context);

        // set response holder
        this.request.setResponseHolder(this.responseHolder);

        // set request body
        Envelope completionEnvelope = getExternalPaymentCompletionSoapEnvelope();

        // A null envelope, caused by a TransformerException during generation, leaves the request
        // without a body or signature set here.
        if (completionEnvelope != null) {
            this.request.setReqBody(completionEnvelope.getBody());
            this.request.setSignature(completionEnvelope.getSignature());
        }
    }

    public ResponseHolder execute(final Context context) {

        // This lazy build lets callers skip complete(). It runs only when one of the three is
        // missing, so an already built request is reused as it is.
        if(responseHolder == null || future == null || request == null){

            initRequest(context);
        }

        SoapClient.getInstance(context).addToRequestQueue(request);
        try {
            // Blocks the calling thread until the response or error arrives.
            responseHolder.response = this.future.get();
            return responseHolder;

        } catch (InterruptedException | ExecutionException e) {
            // Restoring the interrupt flag lets code higher up see the interruption. In both
            // failure cases the holder is returned with response not set by this call.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }

        return responseHolder;
    }

    private Envelope getExternalPaymentCompletionSoapEnvelope() {
        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
        Document document = generator.getDoc();

        Element envelope = document.createElement("soapenv:Envelope");

        generator.createHeader(envelope);

        Element body = document.createElement("soapenv:Body");
        envelope.appendChild(body);

        Element method = document.createElement("ws:sendMoneyWalletToExternalSubs");
        body.appendChild(method);

        // The method element gets its children in this fixed order, with channel always MOBILE.
        // Element names such as hardawareId are sent exactly as written.
        generator.addElement(method, "subscriberMsisdn", this.subscriberMsisdn);
        generator.addElement(method, "subscriberPin", this.subscriberPin);
        generator.addElement(method, "paymentInstrumentId", this.paymentInstrumentId);
        generator.addElement(method, "amount", CurrencyFormatter.fromDouble(this.amount));
        generator.addElement(method, "recipientMsisdn", this.recipientMsisdn);
        generator.addElement(method, "remark", this.remark);
        generator.addElement(method, "channel", "MOBILE");
        generator.addElement(method, "hardawareId", this.hardawareId);

        try {
            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getRecipientMsisdn() {
        return recipientMsisdn;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setHardawareId(String hardawareId) {
        this.hardawareId = hardawareId;
    }

    public void setPaymentInstrumentId(String paymentInstrumentId) {
        this.paymentInstrumentId = paymentInstrumentId;
    }

    public void setRecipientMsisdn(String recipientMsisdn) {
        this.recipientMsisdn = recipientMsisdn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubscriberMsisdn(String subscriberMsisdn) {
        this.subscriberMsisdn = subscriberMsisdn;
    }

    public void setSubscriberPin(String subscriberPin) {
        this.subscriberPin = subscriberPin;
    }
}
