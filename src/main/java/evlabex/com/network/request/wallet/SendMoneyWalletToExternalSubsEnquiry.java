/*
 * Sends a subscriber-service SOAP enquiry about a wallet-to-external-subscriber transfer and
 * returns the server's reply. Callers set the fields with setters and then call enquiry(). That
 * method builds the envelope, a signed POST request, a RequestFuture and a ResponseHolder, all as
 * locals, then queues the request and blocks until it answers. Since nothing is kept between
 * calls, each enquiry() reflects the current field values and sends a new request. No subscriber
 * PIN is part of this enquiry.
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

public class SendMoneyWalletToExternalSubsEnquiry {

    private String subscriberMsisdn;
    private double amount;
    private String recipientMsisdn;
    private String hardawareId = "";
    /**
     * These defaults are sent unless the caller overrides them through the setters.
     */
    private String paymentInstrumentId = "100001";
    private String remark = "";

    public SendMoneyWalletToExternalSubsEnquiry(){

    }

    public ResponseHolder enquiry(final Context context){
        ResponseHolder holder = new ResponseHolder();
        RequestFuture<String> future = RequestFuture.newFuture();
        String weblink = SimfonieBase.INSTANCE.getService(
                SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        // The future serves as both listeners, so an error response shows up as an
        // ExecutionException from get().
        SoapStringRequest request = new SoapStringRequest(Request.Method.POST, weblink,
                future,future, context);

        // set response holder
        request.setResponseHolder(holder);

        // set request body
        Envelope subscriberEnquiry = getExternalPaymentEnquirySoapEnvelope();

        // Generation failure yields null, and the request then goes out with no body or signature
        // set here.
        if (subscriberEnquiry != null) {
            request.setReqBody(subscriberEnquiry.getBody());
            request.setSignature(subscriberEnquiry.getSignature());
        }

        SoapClient.getInstance(context).addToRequestQueue(request);
        try {
            // Blocks the calling thread until the response or error arrives.
            holder.response = future.get();
            return holder;

        } catch (InterruptedException e) {
            request.cancel();
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return holder;
    }


    /**
     * The envelope is built fresh from the current fields on every enquiry() call.
     */
    private Envelope getExternalPaymentEnquirySoapEnvelope() {
        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
        Document document = generator.getDoc();

        Element envelope = document.createElement("soapenv:Envelope");

        generator.createHeader(envelope);

        Element body = document.createElement("soapenv:Body");
        envelope.appendChild(body);

        Element method = document.createElement("ws:sendMoneyWalletToExternalSubsEnquiry");
        body.appendChild(method);

        // Children are appended in this order, with channel fixed to MOBILE.
        generator.addElement(method, "subscriberMsisdn", this.subscriberMsisdn);
        generator.addElement(method, "amount", CurrencyFormatter.fromDouble(amount));
        generator.addElement(method, "recipientMsisdn", this.recipientMsisdn);
        generator.addElement(method, "channel", "MOBILE");
        generator.addElement(method, "hardawareId", this.hardawareId);
        generator.addElement(method, "paymentInstrumentId", this.paymentInstrumentId);
        generator.addElement(method, "remark", this.remark);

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
}
