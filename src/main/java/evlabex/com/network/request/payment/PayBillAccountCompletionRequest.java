/*
 * Pays a prepaid bill from a subscriber's account over SOAP and reads the service's reply. The
 * target is either an account the subscriber has registered, or one identified by biller, account
 * number and contact number. registeredBillComplete and nonRegisteredBillComplete each build a
 * Volley POST to the prepay subscriber service with its envelope, a fresh future and a
 * ResponseHolder, and store them in the instance fields. executeRequest then queues whichever
 * request was built last and blocks until it completes. getResponse is a static parser for the
 * returned XML.
 */
package evlabex.com.network.request.payment;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import evlabex.com.model.billing.SimfoniePayBillAccountCompletionResponse;
import evlabex.com.network.SoapClient;
import evlabex.com.network.request.SoapStringRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class PayBillAccountCompletionRequest {
    private RequestFuture<String> future;

    private SoapStringRequest request;

    private ResponseHolder responseHolder;

    /**
     * Uses only the first element named return; if there is none the result is null, so callers
     * must check it. Parse errors propagate to the caller.
     */
    public static SimfoniePayBillAccountCompletionResponse getResponse(String xml) throws Exception {
        Document dom = SoapParser.Companion.parseDocument(xml);

        NodeList returnNodeList = dom.getElementsByTagName("return");

        return returnNodeList.getLength() > 0 ? new SimfoniePayBillAccountCompletionResponse(returnNodeList.item(0)) : null;
    }

    /**
     * Only prepares the request, overwriting any request built earlier; nothing is sent until
     * executeRequest runs. The registered account is named by prepaidAccountId, which goes out as
     * prepayAccountId.
     */
    public void registeredBillComplete(Context context, String msisdn, String prepaidAccountId, double amount, String paymentInstrumentId, String pinCode, String remark) {
        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();

        request = new SoapStringRequest(Request.Method.POST,
                SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.PREPAY_SUBSCRIBER_SERVICE),
                future, future, context);

        request.setResponseHolder(responseHolder);

        Envelope registeredBillEnvelope = getRegisteredBillEnvelope(msisdn, prepaidAccountId, amount, paymentInstrumentId, pinCode, remark);

        if (registeredBillEnvelope != null) {
            request.setReqBody(registeredBillEnvelope.getBody());
            request.setSignature(registeredBillEnvelope.getSignature());
        }
    }

    /**
     * Must follow one of the two builder methods, because it uses the request, future and holder
     * they set. It blocks the calling thread until Volley answers, so keep it off the main thread.
     * On an error or interrupt the exception is printed and the holder comes back without a
     * response set here.
     */
    public ResponseHolder executeRequest(Context context) {
        SoapClient.getInstance(context.getApplicationContext()).addToRequestQueue(request);
        try {
            responseHolder.response = future.get();
        } catch (InterruptedException | ExecutionException e) {
            // Blocking operation failed here
            e.printStackTrace();
        }

        return responseHolder;
    }

    /**
     * Same flow as registeredBillComplete, but for an account that is not registered. billerId,
     * accountNB and contactMSISDN identify that account and are sent as prepayBillerId,
     * accountNumber and contactMsisdn.
     */
    public void nonRegisteredBillComplete(Context context, String msisdn, String pinCode, String billerId, String accountNB, String contactMSISDN, double amount, String paymentInstrumentId, String remarks) {
        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();

        request = new SoapStringRequest(Request.Method.POST,
                SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.PREPAY_SUBSCRIBER_SERVICE),
                future, future, context);

        request.setResponseHolder(responseHolder);

        Envelope nonRegisteredBillEnvelope = getNonRegisteredBillEnvelope(msisdn, pinCode, billerId, accountNB, contactMSISDN, amount, paymentInstrumentId, remarks);

        if (nonRegisteredBillEnvelope != null) {
            request.setReqBody(nonRegisteredBillEnvelope.getBody());
            request.setSignature(nonRegisteredBillEnvelope.getSignature());
        }
    }

    private Envelope getRegisteredBillEnvelope(String msisdn, String prepaidAccountId, double amount, String paymentInstrumentId, String pinCode, String remark) {

        SoapEnvelopeGenerator soapEnvelopeGenerator = new SoapEnvelopeGenerator();
        Document doc = soapEnvelopeGenerator.getDoc();

        Element envelope = doc.createElement("soapenv:Envelope");

        soapEnvelopeGenerator.createHeader(envelope, "xmlns:api", "http://api.ws.prepay.simfonie.gfggroup.com/");

        Element body = doc.createElement("soapenv:Body");

        envelope.appendChild(body);

        Element apiElement = doc.createElement("api:prepayPaymentRegisteredAccountsSubs");

        body.appendChild(apiElement);

        soapEnvelopeGenerator.addElement(apiElement, "subscriberMsisdn", msisdn);
        soapEnvelopeGenerator.addElement(apiElement, "subscriberPin", pinCode);
        soapEnvelopeGenerator.addElement(apiElement, "prepayAccountId", prepaidAccountId);
        soapEnvelopeGenerator.addElement(apiElement, "amount", CurrencyFormatter.fromDouble(amount));
        soapEnvelopeGenerator.addElement(apiElement, "paymentInstrumentId", paymentInstrumentId);
        soapEnvelopeGenerator.addElement(apiElement, "channel", "MOBILE");
        soapEnvelopeGenerator.addElement(apiElement, "remark", remark);

        try {
            return soapEnvelopeGenerator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        // Reached only when serialising the document fails; the builder then leaves the request
        // without a body or signature.
        return null;
    }

    private Envelope getNonRegisteredBillEnvelope(String msisdn, String pinCode, String prepayBillerId, String accountNumber, String contactMsisdn, double amount, String paymentInstrumentId, String remarks) {

        SoapEnvelopeGenerator soapEnvelopeGenerator = new SoapEnvelopeGenerator();
        Document doc = soapEnvelopeGenerator.getDoc();

        Element envelope = doc.createElement("soapenv:Envelope");

        soapEnvelopeGenerator.createHeader(envelope, "xmlns:api", "http://api.ws.prepay.simfonie.gfggroup.com/");

        Element body = doc.createElement("soapenv:Body");

        envelope.appendChild(body);

        Element apiElement = doc.createElement("api:prepayPaymentNonRegisteredAccountsSubs");

        body.appendChild(apiElement);

        soapEnvelopeGenerator.addElement(apiElement, "subscriberMsisdn", msisdn);
        soapEnvelopeGenerator.addElement(apiElement, "subscriberPin", pinCode);
        soapEnvelopeGenerator.addElement(apiElement, "prepayBillerId", prepayBillerId);
        soapEnvelopeGenerator.addElement(apiElement, "accountNumber", accountNumber);
        soapEnvelopeGenerator.addElement(apiElement, "contactMsisdn", contactMsisdn);
        soapEnvelopeGenerator.addElement(apiElement, "amount", CurrencyFormatter.fromDouble(amount));
        soapEnvelopeGenerator.addElement(apiElement, "paymentInstrumentId", paymentInstrumentId);
        soapEnvelopeGenerator.addElement(apiElement, "channel", "MOBILE");
        // The remarks argument fills the same remark element that the registered variant uses.
        soapEnvelopeGenerator.addElement(apiElement, "remark", remarks);

        try {
            return soapEnvelopeGenerator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        return null;
    }
}
