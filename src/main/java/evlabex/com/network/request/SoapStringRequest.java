/*
 * Posts a prepared SOAP payload, either an XML string or a multipart byte stream, and records the
 * HTTP status and error body into a shared ResponseHolder while Volley parses the response.
 * Headers are built for each send: text/xml or multipart/related, depending on the multipart flag,
 * merged with headers that HeadersHelper generates from the signature. Call the setters before the
 * request is queued, because getHeaders and getBody read these fields when Volley sends it. Static
 * helpers map a file's first byte to a MIME type and a MIME type to a file extension.
 */
package evlabex.com.network.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Environment;
import evlabex.com.simfonie.network.helpers.HeadersHelper;
import evlabex.com.simfonie.network.utils.SimfonieException;

public class SoapStringRequest extends StringRequest {
    private String reqBodyString;
    private String signature;
    private boolean multipartEnabled = false;
    private ResponseHolder responseHolder;
    private ByteArrayOutputStream reqBody;
    private String startFileName;
    private String boundary;
    private Context context;


    /**
     * Written to statusCode in place of the HTTP status when the error is a timeout.
     */
    private static final int TIMEOUT = 60;

    public SoapStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    /**
     * The context is used only to show debug header toasts.
     */
    public SoapStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    public void setReqBody(String reqBody) {
        // Removes any XML declaration and trims whitespace, e.g. "<?xml version=\"1.0\"?> <a/>"
        // becomes "<a/>"; a null argument throws.
        reqBodyString = reqBody.replaceAll("\\<\\?xml(.+?)\\?\\>", "").trim();
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // Only errors that carry a network response update the holder, and this needs
        // setResponseHolder to have been called; the bytes are decoded with the platform default
        // charset.
        if (volleyError != null && volleyError.networkResponse != null) {
            responseHolder.statusCode = volleyError.networkResponse.statusCode;
            responseHolder.response = new String(volleyError.networkResponse.data);

            if (volleyError instanceof TimeoutError) {
                responseHolder.statusCode = TIMEOUT;
            }
        }

        // Delegating keeps Volley's normal delivery of the error to the ErrorListener.
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Any exception, such as an unset holder, is logged so that parsing still goes ahead.
        try {
            responseHolder.statusCode = response.statusCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // StringRequest decodes the body with the charset named in the response headers.
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // No method clears multipartEnabled, so once it is set every header build uses the
        // multipart form.
        if (multipartEnabled)
            return multipartHeaders();
        else return defaultHeaders();

    }

    private HashMap<String, String> multipartHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // startFileName is wrapped in angle brackets, and boundary must match the one that
        // separates the parts in reqBody; e.g. "root" and "b1" give start="<root>" and
        // boundary="b1".
        headers.put("Content-Type", "multipart/related; " + "type=\"application/xop+xml\"; " + "start=\"<" + startFileName + ">\"; " + "start-info=\"text/xml\"; " + "boundary=\"" + boundary + "\"");
        headers.put("MIME-Version", "1.0");
        headers.put("SOAPAction", "");
        // The byte count of the stream's current contents, or 0 when no stream was set.
        headers.put("Content-Length", reqBody != null ? String.valueOf(reqBody.toByteArray().length) : "0");
        // Added last, so generated headers override entries above that have the same name.
        headers.putAll(getSimfonieHeaders());
        return headers;
    }

    private HashMap<String, String> defaultHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/xml;charset=utf-8");
        headers.put("SOAPAction", "");
        headers.putAll(getSimfonieHeaders());
        return headers;
    }

    private Map<String, String> getSimfonieHeaders() {

        // A new map is generated from the current signature on each header build.
        Map<String,String>simfonieHeaders = HeadersHelper.INSTANCE.generateHeaders(signature);

        printLogs(simfonieHeaders);
        return simfonieHeaders;
    }

    private void  printLogs (Map<String,String> headers) {
        // Toasts appear only when debug messages are on outside production. They are posted to the
        // main looper because Volley calls getHeaders on a network thread.
        if(SimfonieBase.INSTANCE.getShowDebugMessages() &&
        SimfonieBase.INSTANCE.getEnvironment() != Environment.PRODUCTION) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> Toast.makeText(context,HeadersHelper.INSTANCE.getLogFormattedHeaders(headers),Toast.LENGTH_LONG).show());
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body;
        // A byte stream wins over the string body; with neither set, StringRequest's default body
        // is used.
        if (reqBody != null)
            body = reqBody.toByteArray();
        else if (reqBodyString != null)
            body = reqBodyString.getBytes(StandardCharsets.UTF_8);
        else body = super.getBody();
        return body;
    }


    // Guesses the MIME type from the file's first byte
    public static String getMimeType(byte[] file) throws SimfonieException {
        // Returned when the first byte matches none of the cases.
        String mimeType = "application/octet-stream";

        // Null or empty input throws instead of returning the fallback.
        if (file == null || file.length == 0)
            throw new SimfonieException("Invalid File");

        // Java bytes are signed, so byte values above 127 appear as negative cases.
        switch (file[0]) {
            case 37:
                mimeType = "application/pdf";
                break;
            case 73:
                mimeType = "image/tiff";
                break;
            case 80:
                mimeType = "application/zip";
                break;
            case 70:
                mimeType = "text/plain";
                break;
            case -119:
                mimeType = "image/png";
                break;
            case 71:
                mimeType = "image/gif";
                break;
            case -1:
                mimeType = "image/jpeg";
                break;
        }
        return mimeType;
    }

    public static String getFileExtension(String mimeType) {
        // Only two MIME types have their own extensions; every other string, including the PDF,
        // PNG and text results, gets the default, and a null argument throws.
        switch (mimeType) {
            case "image/jpeg":
                return ".jpg";
            case "application/zip":
                return ".zip";
            default: {
                return ".zenios";
            }
        }

    }



    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }

    /**
     * No setter turns this back off.
     */
    public void setMultipartEnabled() {
        this.multipartEnabled = true;
    }

    /**
     * Once a stream is set, getBody sends it instead of any string body.
     */
    public void setReqBody(ByteArrayOutputStream reqBody) {
        this.reqBody = reqBody;

    }


    public void setResponseHolder(ResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStartFileName(String startFileName) {
        this.startFileName = startFileName;
    }


}
