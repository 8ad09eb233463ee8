/*
 * Builds and sends QR SOAP requests to the subscriber service: one pays a transaction from a
 * payment instrument, the other turns the QR setting on or off. Both builder methods create a new
 * response holder, future and POST request and attach an envelope from a private helper.
 * executeRequest then queues the last prepared request and waits on its future. A builder call
 * must come before each executeRequest, because the fields it reads start out null.
 */
package evlabex.com.network.request.pinless;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import java.util.Date;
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

public class PinlessRequests {

    private SoapStringRequest request;
    private RequestFuture<String> future;
    private ResponseHolder responseHolder;
    private String subscriberMsisdn;



    /**
     * Prepares the QR payment of transactionId charged to paymentInstrumentId; nothing is sent
     * until executeRequest.
     */
    public void QRPinPayment(Context context, String subscriberMsisdn, String subscriberPIN, String paymentInstrumentId, String transactionId) {

        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();
        request = new SoapStringRequest(Request.Method.POST, SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE), future, future, context);
        request.setResponseHolder(responseHolder);
        Envelope pin_env = getQRPinPaymentBody(subscriberMsisdn,subscriberPIN,paymentInstrumentId,transactionId);
        // Null means envelope generation failed; the request is kept but gets no body or
        // signature.
        if (pin_env != null) {
            request.setReqBody(pin_env.getBody());
            request.setSignature(pin_env.getSignature());
        }
        this.subscriberMsisdn = subscriberMsisdn;
    }

    /**
     * Prepares a QR setting change; date is optional and nothing is sent until executeRequest.
     */
    public void QRSettingComplete(Context context, String subscriberMsisdn, String subscriberPIN, boolean value, Date date) {

        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();
        request = new SoapStringRequest(Request.Method.POST, SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE), future, future, context);
        request.setResponseHolder(responseHolder);
        Envelope pin_env = getQRSettingBody(subscriberMsisdn,subscriberPIN, value, date);
        if (pin_env != null) {
            request.setReqBody(pin_env.getBody());
            request.setSignature(pin_env.getSignature());
        }
        this.subscriberMsisdn = subscriberMsisdn;
    }



    private Envelope getQRSettingBody(String subscriberMsisdn, String subscriberPIN, boolean value, Date date) {

        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
        Document doc = generator.getDoc();

        Element env = doc.createElement("soapenv:Envelope");
        generator.createHeader(env);
        Element bod = doc.createElement("soapenv:Body");
        env.appendChild(bod);

        Element qr_settings = doc.createElement("ws:qrSettings");
        bod.appendChild(qr_settings);

        generator.addElement(qr_settings, "channel", "MOBILE");
        generator.addElement(qr_settings, "subscriberMsisdn", subscriberMsisdn);
        generator.addElement(qr_settings, "subscriberPin", subscriberPIN);
        // The flag is sent as text, with true as 1 and false as 0.
        generator.addElement(qr_settings, "enable", value? "1" : "0");

        // A null date leaves the element out. Otherwise the Date.toString form is sent, pattern
        // EEE MMM dd HH:mm:ss zzz yyyy in the device's default time zone.
        if(date != null){
            generator.addElement(qr_settings, "date", date.toString());
        }

        // A TransformerException is logged and falls through to the null return below.
        try {
            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        return null; //Problem with generator
    }




    private Envelope getQRPinPaymentBody(String subscriberMsisdn, String subscriberPIN, String paymentInstrumentId, String transactionId) {

        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();

        Document doc = generator.getDoc();

        Element env = doc.createElement("soapenv:Envelope");
        generator.createHeader(env);
        Element bod = doc.createElement("soapenv:Body");
        env.appendChild(bod);

        Element qr_pin_payment = doc.createElement("ws:qrPin");
        bod.appendChild(qr_pin_payment);

        // Both QR operations send the fixed channel MOBILE and have no hardwareId element.
        generator.addElement(qr_pin_payment, "channel", "MOBILE");
        generator.addElement(qr_pin_payment, "subscriberMsisdn", subscriberMsisdn);
        generator.addElement(qr_pin_payment, "subscriberPin", subscriberPIN);
        generator.addElement(qr_pin_payment, "paymentInstrumentId", paymentInstrumentId);
        generator.addElement(qr_pin_payment, "transactionId", transactionId);




        try {
            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        return null; //Problem with generator

    }


    /**
     * Blocks the caller until the request completes, so it must run off the main thread. On
     * failure the exception is only logged: the response stays null, no status code is set here,
     * and the holder still carries the MSISDN.
     */
    public ResponseHolder executeRequest(Context context) {

        SoapClient.getInstance(context.getApplicationContext()).addToRequestQueue(request);
        try {
            responseHolder.response = future.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        responseHolder.subscriberMsisdn = subscriberMsisdn;
        return responseHolder;
    }



}
