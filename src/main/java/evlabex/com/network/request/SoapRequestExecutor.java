/*
 * Builds a SOAP envelope from a request name, body element pairs, an optional header tag and
 * custom parameters, then posts it through the shared SoapClient queue and hands the result to a
 * ResponseListener. Callers configure it with the setters and addElement, then call execute. Each
 * execute makes a fresh ResponseHolder and gives it to a SoapStringRequest, which fills in the
 * status code and error body while Volley parses. Success and error both deliver that same holder,
 * so the listener reads statusCode and response instead of getting a separate error. The request
 * name is also the Volley tag that cancel uses.
 */
package evlabex.com.network.request;

import android.app.Activity;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.model.CustomParameter;
import evlabex.com.model.ElementPair;
import evlabex.com.network.SoapClient;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;

public class SoapRequestExecutor extends ProgressDialogClass implements Response.Listener, Response.ErrorListener {

    private static final int DEFAULT_TIMEOUT = 30000;
    private static final int MAX_RETRIES_OF_CALL = 0;


    private List<ElementPair> requestBody;
    private String requestName;
    private String headerTag;
    private CustomParameter[] customParameters;

    private ResponseListener responseListener;
    private Activity mActivity;
    /**
     * Resolved to a URL by SimfonieBase in createRequest.
     */
    private SimfonieBase.ENDPOINTS service = SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE;
    /**
     * Passed to createHeader only when headerTag is set.
     */
    private String secondKey = "xmlns:api";
    /**
     * Replaced on every createRequest call and shared with the request that fills it.
     */
    private ResponseHolder responseHolder;

    public SoapRequestExecutor(Activity context, ResponseListener responseListener) {
        super(context);
        this.responseListener = responseListener;
        this.mActivity = context;
    }

    public void execute() {
        // Adds straight to the queue, so the retry policy from createRequest stays in force;
        // calling execute again sends a new request with a new holder.
        SoapClient.getInstance(getContext()).getRequestQueue().add(createRequest());
    }

    @Override
    public void onResponse(Object response) {
        // parseNetworkResponse has already stored the status code; this adds the decoded body.
        responseHolder.response = (String) response;
        returnResult();

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The holder is not touched here; any status code and error body were written by
        // SoapStringRequest.parseNetworkError, so they stay unset when the failure had no network
        // response.
        returnResult();

    }

    private void returnResult() {
        // The result is dropped when there is no listener or the Activity is null or destroyed.
        if (responseListener != null && mActivity != null && !mActivity.isDestroyed()) {
            responseListener.onResponse(responseHolder);
        }
    }

    public void cancel() {
        // Cancels every queued request tagged with requestName, including those from other
        // executors that use the same name.
        SoapClient.getInstance(getContext()).getRequestQueue().cancelAll(requestName);
    }

    public interface ResponseListener {
        void onResponse(ResponseHolder response);
    }

    public void addElement(String key, String value) {
        // Creates the list on first use; pairs with a null key or value are skipped, and duplicate
        // keys are kept in insertion order.
        if (requestBody == null)
            requestBody = new ArrayList<>();
        if (key != null && value != null)
            requestBody.add(new ElementPair(key, value));
    }

    private SoapStringRequest createRequest() {
        responseHolder = new ResponseHolder();
        // This object is both the success and the error listener, and mActivity becomes the
        // context used for debug header toasts.
        SoapStringRequest request = new SoapStringRequest(Request.Method.POST, SimfonieBase.INSTANCE.getService(service), this, this, mActivity);

        request.setResponseHolder(responseHolder);
        Envelope envelope = getSoapEnvelope();
        // If envelope generation failed, no body or signature is set and the request falls back to
        // StringRequest's default body.
        if (envelope != null) {
            request.setReqBody(envelope.getBody());
            request.setSignature(envelope.getSignature());
        }
        request.setTag(requestName);
        request.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, MAX_RETRIES_OF_CALL, 1.0f));

        return request;
    }

    private Envelope getSoapEnvelope() {

        SoapEnvelopeGenerator soapEnvelopeGenerator = new SoapEnvelopeGenerator();
        Document doc = soapEnvelopeGenerator.getDoc();
        Element envelope = doc.createElement("soapenv:Envelope");

        // With a headerTag, createHeader receives secondKey and the tag; without one, the
        // generator's default header is built.
        if (headerTag != null)
            soapEnvelopeGenerator.createHeader(envelope, secondKey, headerTag);
        else soapEnvelopeGenerator.createHeader(envelope);

        Element body = doc.createElement("soapenv:Body");
        envelope.appendChild(body);

        // requestName names the element inside Body, so it must be set before execute.
        Element request = doc.createElement(requestName);
        body.appendChild(request);

        if (requestBody != null) {
            for (ElementPair param : requestBody) {
                soapEnvelopeGenerator.addElement(request, param.key, param.value);
            }

            // Custom parameters are written only when requestBody is non-null. For example, name
            // "a" with value "1" becomes
            // <customParameter><name>a</name><value>1</value></customParameter>, and both strings
            // are added to the signature in that order.
            if (customParameters != null) {
                Element params = doc.createElement("customParameters");
                request.appendChild(params);
                for (CustomParameter customParam : customParameters) {
                    Element customParameter = doc.createElement("customParameter");
                    Element customParamsName = doc.createElement("name");
                    Element customParamsValue = doc.createElement("value");
                    customParamsName.setTextContent(customParam.name);
                    customParamsValue.setTextContent(customParam.value);
                    customParameter.appendChild(customParamsName);
                    customParameter.appendChild(customParamsValue);
                    params.appendChild(customParameter);
                    soapEnvelopeGenerator.addValuesToSignature(new String[]{customParam.name, customParam.value});
                }

            }

        }
        // generate yields both the body and the signature; a transform failure is logged and
        // becomes null, which createRequest treats as having no body.
        try {
            return soapEnvelopeGenerator.generate();
        } catch (TransformerException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected Context getContext() {
        return mActivity;
    }

    public void setCustomParams(CustomParameter[] customParameters) {
        this.customParameters = customParameters;
    }


    public void setHeaderTag(String headerTag) {
        this.headerTag = headerTag;
    }

    public void setRequestBody(List<ElementPair> requestBody) {
        this.requestBody = requestBody;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public void setSecondKey(String secondKey) {
        this.secondKey = secondKey;
    }

    public void setService(SimfonieBase.ENDPOINTS service) {
        this.service = service;
    }
}
