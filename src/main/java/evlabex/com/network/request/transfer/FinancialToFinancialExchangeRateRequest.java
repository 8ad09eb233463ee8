/*
 * Builds one SOAP call to the subscriber service that asks for a financial-to-financial wallet
 * exchange rate, then waits for its reply. complete() turns the inputs into a signed POST request,
 * which is wired to a fresh ResponseHolder and a Volley RequestFuture. executeRequest() queues
 * that request and blocks on the future. The two methods share the request, future, holder and
 * MSISDN fields, so complete() must run before executeRequest(), and each new complete() replaces
 * the previous request.
 */
package evlabex.com.network.request.transfer;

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
import evlabex.com.simfonie.network.helpers.CurrencyFormatter;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;
import evlabex.com.utilities.SimfonieConstants;

public class FinancialToFinancialExchangeRateRequest {
    private RequestFuture<String> future;
    private SoapStringRequest request;
    private ResponseHolder responseHolder;
    private String subscriberMsisdn;

    /**
     * The future is passed as both the success and the error listener, so a server or network
     * error surfaces later as an ExecutionException from get(). The envelope, including its
     * deviceDate, is built here, so the timestamp reflects when complete() ran, not when the
     * request is sent.
     */
    public void complete(Context context, String subscriberMsisdn, String hardwareId,
                         double amount, String subscriberPin, double exchangeRate,
                         String currencySource, String currencyTarget) {
        responseHolder = new ResponseHolder();
        future = RequestFuture.newFuture();
        String weblink = SimfonieBase.INSTANCE.getService(
                SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        request = new SoapStringRequest(Request.Method.POST, weblink, future,
                future, context);
        request.setResponseHolder(responseHolder);

        Envelope completion = getCompletionEnvelope(subscriberMsisdn, hardwareId, amount, subscriberPin,
                exchangeRate, currencySource, currencyTarget);
        // If envelope generation failed with a TransformerException, the result is null and the
        // request keeps no body or signature from this method.
        if (completion != null) {
            request.setReqBody(completion.getBody());
            request.setSignature(completion.getSignature());
        }
        this.subscriberMsisdn = subscriberMsisdn;
    }

    public ResponseHolder executeRequest(Context context) {
        SoapClient.getInstance(context.getApplicationContext()).addToRequestQueue(request);
        try {
            // get() blocks the calling thread until the future receives a response or an error. On
            // either exception the trace is printed and response is not set here, but the holder
            // is still returned with the MSISDN filled in.
            responseHolder.response = future.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        responseHolder.subscriberMsisdn = subscriberMsisdn;
        return responseHolder;
    }


    private Envelope getCompletionEnvelope(String subscriberMsisdn, String hardwareId, double amount,
                                     String subscriberPin, double exchangeRate, String currencySource,
                                     String currencyTarget){
        SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
        Document document = generator.getDoc();

        Element envelope = document.createElement("soapenv:Envelope");
        // Passes the api namespace declaration, which binds the api: prefix used on the method
        // element below.
        generator.createHeader(envelope, "xmlns:api", "http://api.ws.prepay.simfonie.gfggroup.com/");

        Element body = document.createElement("soapenv:Body");
        envelope.appendChild(body);

        Element method = document.createElement("api:financialToFinancialWalletExchangeRate");
        body.appendChild(method);

        // Child elements are appended in this order, and channel is fixed to MOBILE for every
        // call.
        generator.addElement(method, "subscriberMsisdn", subscriberMsisdn);
        generator.addElement(method, "channel", "MOBILE");
        generator.addElement(method, "hardwareId", hardwareId);
        generator.addElement(method, "amount", CurrencyFormatter.fromDouble(amount));
        generator.addElement(method, "subscriberPin", subscriberPin);
        generator.addElement(method, "deviceDate", SimfonieConstants.getSimpleDateFormat().format(new Date(System.currentTimeMillis())));
        generator.addElement(method, "exchangeRate", CurrencyFormatter.fromDouble(exchangeRate));
        generator.addElement(method, "currencySource", currencySource);
        generator.addElement(method, "currencyTarget", currencyTarget);

        try {
            return generator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        return null;
    }
}
