/*
 * Sends a subscriber-service SOAP request that completes a wallet-to-wallet money transfer, with
 * an optional coupon, and returns the reply. Setters fill the fields. Then complete(), or the
 * first executeRequest(), turns them into a signed POST request paired with a RequestFuture and a
 * ResponseHolder. executeRequest() queues the request and blocks on the future. The envelope is
 * fixed when the request is built, so setters must be called before complete().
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

public class SendMoneyWalletToWalletCompletion {
    private SoapStringRequest request;
    private RequestFuture<String> future;
    private ResponseHolder responseHolder;


    /**
     * None of these fields has a default, so any field left unset is passed as null to the
     * envelope builder.
     */
    private String subscriberMsisdn;
    private String subscriberPin;
    private String paymentInstrumentId;
    private double amount;
    private String recipientMsisdn;
    private String remark;
    private String couponId;


    public SendMoneyWalletToWalletCompletion() {


    }


    public ResponseHolder executeRequest(final Context context) {

        // Builds lazily, and only when something is missing, so calling complete() first is
        // optional and a request already built is reused unchanged.
        if (request == null || responseHolder == null || future == null) {

            initRequest(context);
        }

        SoapClient.getInstance(context).addToRequestQueue(request);
        try {
            // Blocks the calling thread until the future gets a response or an error. Errors
            // arrive as an ExecutionException because the future is also the error listener.
            responseHolder.response = future.get();
            return responseHolder;

        } catch (InterruptedException | ExecutionException e) {
            // Failures are only logged. The holder is still returned, with response not set by
            // this call.
            e.printStackTrace();
        }

        return responseHolder;
    }

    /**
     * The holder, future and request are replaced together, so they always belong to one call.
     */
    private void initRequest(final Context context) {

        responseHolder = new ResponseHolder();
        this.future = RequestFuture.newFuture();
        String weblink = SimfonieBase.INSTANCE.getService(
                SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        request = new SoapStringRequest(Request.Method.POST, weblink,
                future, future, context);

        // set response holder
        request.setResponseHolder(responseHolder);

        // set request body
        Envelope completionEnvelope = getPaymentCompletionSoapEnvelope();

        // A null envelope from a TransformerException leaves the body and signature unset here.
        if (completionEnvelope != null) {
            request.setReqBody(completionEnvelope.getBody());
            request.setSignature(completionEnvelope.getSignature());
        }
    }


    private Envelope getPaymentCompletionSoapEnvelope() {
        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
        Document document = generator.getDoc();

        Element envelope = document.createElement("soapenv:Envelope");

        generator.createHeader(envelope);

        Element body = document.createElement("soapenv:Body");
        envelope.appendChild(body);

        Element method = document.createElement("ws:sendMoneyWalletToWalletSubs");
        body.appendChild(method);

        // Children go in this fixed order. Channel is always MOBILE, and no hardware id is sent in
        // this request.
        generator.addElement(method, "subscriberMsisdn", subscriberMsisdn);
        generator.addElement(method, "recipientMsisdn", recipientMsisdn);
        generator.addElement(method, "subscriberPin", subscriberPin);
        generator.addElement(method, "paymentInstrumentId", paymentInstrumentId);
        generator.addElement(method, "amount", CurrencyFormatter.fromDouble(amount));
        generator.addElement(method, "remark", remark);
        generator.addElement(method, "channel", "MOBILE");
        generator.addElement(method, "couponId", couponId);

        try {
            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Rebuilds from the current field values and discards any earlier request, holder and future.
     */
    public void complete(final Context context) {
        initRequest(context);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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
