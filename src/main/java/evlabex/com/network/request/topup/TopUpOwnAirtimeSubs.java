/*
 * Runs an airtime top-up in two steps against the subscriber service: an enquiry for the
 * subscriber's own number or another number, then a completion. Callers set the MSISDN, PIN,
 * amount, instrument, recipient and remark through the setters first, because the envelope
 * builders read these fields when enquiryOwn, enquiryOther or complete is called. enquiryOwn or
 * enquiryOther stores a new request, future and holder, which executeEnquiry or executeRequest
 * then queues and waits on. complete builds, sends and awaits its own request without touching
 * those shared fields.
 */
package evlabex.com.network.request.topup;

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

public class TopUpOwnAirtimeSubs {

    /**
     * Given to the enquiry request and returned by both execute methods; initRequest replaces it
     * on every call.
     */
    private ResponseHolder responseHolder;

    /**
     * Null until initRequest runs, so calling an execute method before enquiryOwn, enquiryOther or
     * initRequest fails.
     */
    private SoapStringRequest topUpEnquiryRequest;
    private RequestFuture<String> topUpEnquiryFuture;

    private String subscriberMsisdn;
    private String paymentInstrumentId;
    private String recipientMsisdn;
    private String remark;
    private String subscriberPin;

    /**
     * Only the whole part is sent, because each builder casts it to int before formatting: 12.75
     * becomes 12.
     */
    private double topupAmount;

    public TopUpOwnAirtimeSubs() {

    }

    /**
     * Same steps as executeEnquiry: queue the enquiry request and block until it finishes, so call
     * it off the main thread. On failure the exception is only logged, and the holder comes back
     * with a null response.
     */
    public ResponseHolder executeRequest(Context context) {
        SoapClient.getInstance(context).addToRequestQueue(topUpEnquiryRequest);
        try {
            responseHolder.response = topUpEnquiryFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return responseHolder;
    }

    /**
     * Reads the current field values now, so setters called afterwards do not change this
     * envelope; recipientMsisdn is not part of it.
     */
    public void enquiryOwn(Context context) {
        initRequest(context, getEnquiryOwnEnvelope());
    }

    /**
     * Like enquiryOwn, but the body also carries recipientMsisdn.
     */
    public void enquiryOther(Context context) {
        initRequest(context, getEnquiryOtherEnvelope());
    }

    public ResponseHolder executeEnquiry(Context context) {

        SoapClient.getInstance(context).addToRequestQueue(topUpEnquiryRequest);
        try {
            responseHolder.response = topUpEnquiryFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return responseHolder;
    }

    /**
     * Public, so any envelope can be sent through the shared enquiry fields; a null envelope
     * leaves the request without a body or signature.
     */
    public void initRequest(Context context, Envelope reqEnv) {
        responseHolder = new ResponseHolder();
        topUpEnquiryFuture = RequestFuture.newFuture();
        topUpEnquiryRequest = new SoapStringRequest(Request.Method.POST, SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE), topUpEnquiryFuture, topUpEnquiryFuture, context);
        topUpEnquiryRequest.setResponseHolder(responseHolder);

        if (reqEnv != null) {
            topUpEnquiryRequest.setReqBody(reqEnv.getBody());
            topUpEnquiryRequest.setSignature(reqEnv.getSignature());
        }
    }

    /**
     * Independent of the enquiry fields: it builds its own holder, future and request, sends them
     * and blocks until done. It can therefore run without a prior enquiry, but not on the main
     * thread. A failure is logged and gives a holder with a null response.
     */
    public ResponseHolder complete(Context context) {
        ResponseHolder completeResponse = new ResponseHolder();

        RequestFuture<String> topUpCompleteFuture = RequestFuture.newFuture();
        SoapStringRequest topUpCompleteReq = new SoapStringRequest(Request.Method.POST, SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE), topUpCompleteFuture, topUpCompleteFuture, context);
        topUpCompleteReq.setResponseHolder(completeResponse);

        // Built from the same fields as the enquiries, read at the moment of this call.
        Envelope completionEnvelope = getCompletionEnvelope(); //Build envelope

        if (completionEnvelope != null) {
            topUpCompleteReq.setReqBody(completionEnvelope.getBody());
            topUpCompleteReq.setSignature(completionEnvelope.getSignature());
        }

        SoapClient.getInstance(context).addToRequestQueue(topUpCompleteReq); //Execute request
        try {
            completeResponse.response = topUpCompleteFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return completeResponse;
    }

    //Build own airtime top up enquiry request
    private Envelope getEnquiryOwnEnvelope() {
        try {
            SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
            Document doc = generator.getDoc();
            Element env = doc.createElement("soapenv:Envelope");
            // This overload of createHeader is also passed a declaration for the ws prefix that
            // the operation element below uses.
            generator.createHeader(env, "xmlns:ws", "http://ws.simfonie.gfggroup.com/");
            Element bod = doc.createElement("soapenv:Body");
            env.appendChild(bod);

            Element ownAirtimeSubsEnquiry = doc.createElement("ws:topupOwnAirtimeSubsEnquiry");
            bod.appendChild(ownAirtimeSubsEnquiry);
            generator.addElement(ownAirtimeSubsEnquiry, "subscriberMsisdn", subscriberMsisdn);
            generator.addElement(ownAirtimeSubsEnquiry, "subscriberPin", subscriberPin);
            // With topupAmount 99.9 the cast gives 99, and 99 is what gets formatted.
            generator.addElement(ownAirtimeSubsEnquiry, "topupAmount", CurrencyFormatter.fromDouble((int) topupAmount));
            generator.addElement(ownAirtimeSubsEnquiry, "paymentInstrumentId", paymentInstrumentId);
            generator.addElement(ownAirtimeSubsEnquiry, "remark", remark);

            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        return null;
    }

    //Build other airtime top up enquiry request
    private Envelope getEnquiryOtherEnvelope() {
        try {
            SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();

            Document doc = generator.getDoc();
            Element env = doc.createElement("soapenv:Envelope");
            generator.createHeader(env, "xmlns:ws", "http://ws.simfonie.gfggroup.com/");
            Element bod = doc.createElement("soapenv:Body");
            env.appendChild(bod);

            Element ownAirtimeSubsEnquiry = doc.createElement("ws:topupOtherAirtimeSubsEnquiry");
            bod.appendChild(ownAirtimeSubsEnquiry);
            generator.addElement(ownAirtimeSubsEnquiry, "subscriberMsisdn", subscriberMsisdn);
            generator.addElement(ownAirtimeSubsEnquiry, "recipientMsisdn", recipientMsisdn);
            generator.addElement(ownAirtimeSubsEnquiry, "subscriberPin", subscriberPin);
            generator.addElement(ownAirtimeSubsEnquiry, "topupAmount", CurrencyFormatter.fromDouble((int) topupAmount));
            generator.addElement(ownAirtimeSubsEnquiry, "paymentInstrumentId", paymentInstrumentId);
            generator.addElement(ownAirtimeSubsEnquiry, "remark", remark);

            return generator.generate();

        } catch (TransformerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The completion always uses the other-number operation and sends recipientMsisdn, whichever
     * enquiry was run.
     */
    private Envelope getCompletionEnvelope() {
        try {
            SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
            Document doc = generator.getDoc();
            Element env = doc.createElement("soapenv:Envelope");
            generator.createHeader(env, "xmlns:ws", "http://ws.simfonie.gfggroup.com/");
            Element bod = doc.createElement("soapenv:Body");
            env.appendChild(bod);

            Element topupOtherAirtimeSubs = doc.createElement("ws:topupOtherAirtimeSubs");
            bod.appendChild(topupOtherAirtimeSubs);
            generator.addElement(topupOtherAirtimeSubs, "subscriberMsisdn", subscriberMsisdn);
            generator.addElement(topupOtherAirtimeSubs, "recipientMsisdn", recipientMsisdn);
            generator.addElement(topupOtherAirtimeSubs, "subscriberPin", subscriberPin);
            // Truncated the same way as in the enquiries, so the enquiry and the completion send
            // the same whole amount.
            generator.addElement(topupOtherAirtimeSubs, "topupAmount", CurrencyFormatter.fromDouble((int) topupAmount));
            generator.addElement(topupOtherAirtimeSubs, "paymentInstrumentId", paymentInstrumentId);
            generator.addElement(topupOtherAirtimeSubs, "remark", remark);

            return generator.generate();

        } catch (TransformerException e) {
            e.printStackTrace();
        }
        return null;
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

    public void setTopupAmount(double topupAmount) {
        this.topupAmount = topupAmount;
    }
}
