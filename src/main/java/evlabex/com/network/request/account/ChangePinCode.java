/*
 * Sends a subscriber's PIN change to the subscriber service as a SOAP call with a signature, and
 * waits synchronously for the raw reply. changePinCode creates a Volley POST whose RequestFuture
 * serves as both success and error listener. It fills the request's body and signature from the
 * envelope that getChangePinSoapEnvelope builds, queues it through the SoapClient singleton, and
 * then blocks on the future. The same ResponseHolder is handed to the request and returned, and
 * the reply string is stored into it after the wait.
 */
package evlabex.com.network.request.account;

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
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;

public class ChangePinCode {
    /**
     * Blocks the calling thread until Volley delivers a reply or an error, so it must not run on
     * the main thread, where Volley delivers results by default. On failure the holder comes back
     * without a response assigned here.
     */
    public static ResponseHolder changePinCode(Context appContext, String msisdn, String oldPin, String newPin) {
        final ResponseHolder responseHolder = new ResponseHolder();

        final RequestFuture<String> future = RequestFuture.newFuture();

        SoapStringRequest request = new SoapStringRequest(Request.Method.POST,
                SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE),
                future, future, appContext);

        request.setResponseHolder(responseHolder);

        Envelope changePinEnvelope = getChangePinSoapEnvelope(msisdn, oldPin, newPin);

        if (changePinEnvelope != null) {
            request.setReqBody(changePinEnvelope.getBody());
            request.setSignature(changePinEnvelope.getSignature());
        }

        if (appContext != null) {
            SoapClient.getInstance(appContext.getApplicationContext()).addToRequestQueue(request);
        }

        try {
            // Because the future is both listener and error listener, get either returns the
            // response string or throws an ExecutionException that wraps the Volley error.
            responseHolder.response = future.get();
        } catch (InterruptedException e) {
            // Blocking operation was interrupted; keep the interrupt status for the caller
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException e) {
            // Blocking operation failed here
            e.printStackTrace();
        }

        return responseHolder;
    }

    private static Envelope getChangePinSoapEnvelope(String msisdn, String oldPin, String newPin) {
        SoapEnvelopeGenerator soapEnvelopeGenerator = new SoapEnvelopeGenerator();
        Document doc = soapEnvelopeGenerator.getDoc();

        Element envelope = doc.createElement("soapenv:Envelope");

        soapEnvelopeGenerator.createHeader(envelope, "xmlns:api", "http://api.ws.prepay.simfonie.gfggroup.com/");

        Element body = doc.createElement("soapenv:Body");

        envelope.appendChild(body);

        Element apiElement = doc.createElement("api:changePinSubs");

        body.appendChild(apiElement);

        soapEnvelopeGenerator.addElement(apiElement, "channel", "MOBILE");
        soapEnvelopeGenerator.addElement(apiElement, "subscriberMsisdn", msisdn);
        soapEnvelopeGenerator.addElement(apiElement, "oldPin", oldPin);
        soapEnvelopeGenerator.addElement(apiElement, "newPin", newPin);
        // The confirmation field reuses newPin, so the two values always match in the request.
        soapEnvelopeGenerator.addElement(apiElement, "newPinConfirmation", newPin);

        try {
            return soapEnvelopeGenerator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        // Reached only when XML serialisation fails; the caller then sends the request without a
        // body or signature.
        return null;
    }
}
