/*
 * Runs a SOAP request whose shape arrives in the launch intent as a serializable RequestBody. When
 * the PIN is entered, it is inserted into the body as a "subscriberPin" element at
 * pinCodePosition, replacing any earlier one. The request is then sent through SoapRequestExecutor
 * with this activity as its listener. Responses that arrive while the activity is not resumed are
 * parked and replayed from onResume. A null response triggers a back press; otherwise the response
 * goes to handleResponse, after an error is shown and the PIN is cleared when isPinValid fails.
 */
package evlabex.com.context.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.CustomParameter;
import evlabex.com.model.ElementPair;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;

public class SimfonieRequestWIthPinActivity extends SimfonieRequestActivity implements SoapRequestExecutor.ResponseListener {

    public static final String REQUEST_BODY = "req_body";

    /**
     * Shared by checkPinCode, which edits its element list in place, and executeRequestAsync,
     * which hands that same list to the executor.
     */
    RequestBody requestBody;
    SoapRequestExecutor soapRequestExecutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; without the extra this stays null and later calls on it
        // throw.
        requestBody = (RequestBody) getIntent().getSerializableExtra(REQUEST_BODY);
    }

    @Override
    protected void onResume() {
        // Taken before super.onResume, which would otherwise take and handle it the base way.
        ResponseHolder pending = asyncResponseHolder;
        asyncResponseHolder = null;
        super.onResume();
        if(pending!=null){
            new Handler().postDelayed(()->{
                handleAsyncResponse(pending);
            },INIT_PENDING_RESPONSE);
        }
    }

    @Override
    protected void buildRequest() {

    }

    @Override
    protected void onPinCodeReceived(String code) {
        checkPinCode(code);
    }

    @Override
    protected void executeRequestAsync() {
        showProgressDialog();
        // This activity serves as both the context and the ResponseListener.
        soapRequestExecutor = new SoapRequestExecutor(this, this);
        soapRequestExecutor.setHeaderTag(requestBody.getHeaderTag());
        soapRequestExecutor.setRequestName(requestBody.getRequestName());
        soapRequestExecutor.setSecondKey(requestBody.getSecondKey());
        soapRequestExecutor.setRequestBody(requestBody.getRequestBody());
        soapRequestExecutor.setCustomParams(requestBody.getCustomParams());
        soapRequestExecutor.execute();
    }

    @Override
    protected ResponseHolder executeRequest() {
        // Returns no response; this class gets its result through onResponse instead.
        return null;
    }

    @Override
    public void onResponse(ResponseHolder responseHolder) {
        // Handled at once only while resumed; otherwise stored for onResume to replay.
        if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
            handleAsyncResponse(responseHolder);
        }else{
            this.asyncResponseHolder = responseHolder;
        }
    }

    private void handleAsyncResponse(ResponseHolder responseHolder){
        hideProgressDialog();
        // A missing holder or response body leaves the screen through onBackPressed, with no
        // message.
        if (responseHolder == null || responseHolder.response == null) {
            onBackPressed();
            return;
        }
        // If isPinValid fails, the error is shown and the PIN cleared, and the response is still
        // passed to handleResponse.
        if(isPinValid(responseHolder)){
            handleResponse(responseHolder);
        }else{
            showErrorAndClearPin();
            handleResponse(responseHolder);
        }
    }

    /**
     * Example: with pinCodePosition 1 and body [a, subscriberPin=old, b], index 1 is removed,
     * giving [a, b], and the add gives [a, subscriberPin=new, b]. The list must be non-null and
     * the position within 0..size, or add throws IndexOutOfBoundsException.
     */
    private void checkPinCode(String code) {
        List<ElementPair> params = requestBody.getRequestBody();
        for (int i = 0; i < params.size(); i++) {
            if (params.get(i).key.equals("subscriberPin")) {
                params.remove(i);
            }
        }
        requestBody.getRequestBody().add(requestBody.getPinCodePosition(), new ElementPair("subscriberPin", code));
    }

    /**
     * Serializable description of one SOAP call: header tag, request name, namespace key, custom
     * parameters and an ordered list of key/value elements. It travels between activities as an
     * intent extra.
     */
    public static class RequestBody implements Serializable {

        public CustomParameter[] params;
        public String headerTag;
        public String requestName;
        public List<ElementPair> requestBody;

        /**
         * Defaults used when the sender sets nothing: this namespace key, and insertion index 0,
         * which puts the PIN first.
         */
        public String secondKey = "xmlns:api";
        public int pinCodePosition = 0;

        /**
         * A null pattern falls back to a timestamp with milliseconds and zone offset. The UK
         * locale keeps the output from varying with the device locale.
         */
        public void addDate(String key, Date date, String pattern) {
            if (pattern == null) {
                pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
            }
            addElement(key, new SimpleDateFormat(pattern, Locale.UK).format(date));
        }

        /**
         * Creates the list on first use. A null value is stored as an empty string, and a null key
         * adds nothing.
         */
        public void addElement(String key, String value) {
            if (requestBody == null) {
                requestBody = new ArrayList<>();
            }
            if (key != null && value != null) {
                requestBody.add(new ElementPair(key, value));
            } else if (key != null) {
                requestBody.add(new ElementPair(key, ""));
            }
        }

        public CustomParameter[] getCustomParams() {
            return params;
        }

        public String getHeaderTag() {
            return headerTag;
        }

        public int getPinCodePosition() {
            return pinCodePosition;
        }

        public List<ElementPair> getRequestBody() {
            return requestBody;
        }

        public String getRequestName() {
            return requestName;
        }

        public String getSecondKey() {
            return secondKey;
        }

        public void setCustomParams(CustomParameter[] params) {
            this.params = params;
        }

        public void setHeaderTag(String headerTag) {
            this.headerTag = headerTag;
        }

        public void setPinCodePosition(int pinCodePosition) {
            this.pinCodePosition = pinCodePosition;
        }

        public void setRequestName(String requestName) {
            this.requestName = requestName;
        }

        public void setSecondKey(String secondKey) {
            this.secondKey = secondKey;
        }
    }
}
