/*
 * Sends one financialToFinancialWalletExchangeRate SOAP call to the subscriber service endpoint
 * and waits for its reply. complete() creates a fresh response holder, Volley RequestFuture and
 * POST request, fills the request body and signature from a generated envelope, and stores the
 * MSISDN. executeRequest() then queues that request, blocks on the future and returns the holder
 * carrying the raw response and the MSISDN. The four fields carry state between these two calls,
 * so complete() must come first, and a second complete() replaces everything the first one set.
 */
package com.lorsatra.app.android.sdk.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.lorsatra.app.android.common.BigDecimalFormatter;
import com.lorsatra.app.android.core.CoreServices;

import java.math.BigDecimal;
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
import evlabex.com.utilities.SimfonieConstants;

public class LorsaTraFinancialToFinancialExchangeRateRequest {

    /**
     * A new value is created by each complete call and read by executeRequest; it stays null until
     * complete has run.
     */
    private RequestFuture<String> future;
    private SoapStringRequest request;
    private ResponseHolder responseHolder;
    private String subscriberMsisdn;

    public void complete(final Context context,
                         final String subscriberMSISDN,
                         final String hardwareId,
                         final double amount,
                         final String subscriberPIN,
                         final double exchangeRate,
                         final String currencySource,
                         final String currencyTarget) {

        responseHolder = new ResponseHolder();

        future = RequestFuture.newFuture();

        final String url = SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);
        // The future serves as both the success and the error listener, so get() below either
        // returns the response body or throws ExecutionException on a Volley error.
        request = new SoapStringRequest(Request.Method.POST, url, future, future, context);
        request.setResponseHolder(responseHolder);

        final Envelope completionEnvelope =
                getCompletionEnvelope(subscriberMSISDN,
                        hardwareId,
                        amount,
                        subscriberPIN,
                        exchangeRate,
                        currencySource,
                        currencyTarget);
        // If the envelope could not be generated, the request keeps no body or signature from this
        // step.
        if (completionEnvelope != null) {
            request.setReqBody(completionEnvelope.getBody());
            request.setSignature(completionEnvelope.getSignature());
        }

        this.subscriberMsisdn = subscriberMSISDN;
    }

    public ResponseHolder executeRequest(final Context context) {
        SoapClient.getInstance(context.getApplicationContext()).addToRequestQueue(request);
        try {
            // This blocks the calling thread until Volley delivers a reply. On failure the stack
            // trace is printed, response stays unset, and the holder is still returned with the
            // MSISDN.
            responseHolder.response = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        responseHolder.subscriberMsisdn = subscriberMsisdn;
        return responseHolder;
    }

    /**
     * Builds the Envelope, then the Body, then the operation element, and adds its child fields in
     * a fixed order. It returns null, after recording the error, when the XML cannot be
     * transformed.
     */
    private Envelope getCompletionEnvelope(final String subscriberMSISDN,
                                           final String hardwareId,
                                           final double amount,
                                           final String subscriberPIN,
                                           final double exchangeRate,
                                           final String currencySource,
                                           final String currencyTarget) {

        final SoapEnvelopeGenerator envelopeGenerator = new SoapEnvelopeGenerator();
        final Document doc = envelopeGenerator.getDoc();

        final Element envelopeElement = doc.createElement("soapenv:Envelope");

        // Passes the xmlns:api declaration with its namespace, which matches the api: prefix on
        // the operation element created below.
        envelopeGenerator.createHeader(envelopeElement,
                "xmlns:api",
                "http://api.ws.prepay.simfonie.gfggroup.com/");


        final Element bodyElement = doc.createElement("soapenv:Body");
        envelopeElement.appendChild(bodyElement);

        final Element exchangeRateElement = doc.createElement("api:financialToFinancialWalletExchangeRate");
        bodyElement.appendChild(exchangeRateElement);

        envelopeGenerator.addElement(exchangeRateElement, "subscriberMsisdn", subscriberMSISDN);
        envelopeGenerator.addElement(exchangeRateElement, "channel", "MOBILE");
        envelopeGenerator.addElement(exchangeRateElement, "hardwareId", hardwareId);
        envelopeGenerator.addElement(exchangeRateElement, "amount", BigDecimalFormatter.formatDoubleWithTwoDecimalPlaces(amount));
        envelopeGenerator.addElement(exchangeRateElement, "subscriberPin", subscriberPIN);
        // deviceDate records the moment complete runs, formatted with the shared date format, not
        // the moment executeRequest sends the request.
        envelopeGenerator.addElement(exchangeRateElement, "deviceDate",
                SimfonieConstants.getSimpleDateFormat().format(new Date(System.currentTimeMillis())));

        // Uses the plain decimal form of the double, not the two-decimal formatter. For example, 4100.5 gives "4100.5",
        // 12000000.0 gives "12000000" and 0.0001 gives "0.00010".
        envelopeGenerator.addElement(exchangeRateElement, "exchangeRate", BigDecimal.valueOf(exchangeRate).toPlainString());
        envelopeGenerator.addElement(exchangeRateElement, "currencySource", currencySource);
        envelopeGenerator.addElement(exchangeRateElement, "currencyTarget", currencyTarget);
        try {
            return envelopeGenerator.generate();
        } catch (TransformerException e) {
            CoreServices.getCrash().record(e);
        }
        return null;
    }
}
