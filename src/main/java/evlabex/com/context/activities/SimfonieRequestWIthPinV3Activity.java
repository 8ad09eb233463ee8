/*
 * Sends the same kind of SOAP RequestBody as SimfonieRequestWIthPinActivity, but on the V3 base
 * screen. It also takes a PinInputUiModel from the intent. The entered PIN is inserted into the
 * body, and the request goes through SoapRequestExecutor with this activity as listener. Responses
 * received while the activity is not resumed are parked and replayed from onResume. Unlike
 * SimfonieRequestWIthPinActivity, the PIN is cleared on every response, and an invalid PIN only
 * shows the error without calling handleResponse.
 */
package evlabex.com.context.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.model.ElementPair;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.request.SoapRequestExecutor;
import evlabex.com.network.response.ResponseHolder;

public class SimfonieRequestWIthPinV3Activity extends SimfonieRequestV3Activity implements SoapRequestExecutor.ResponseListener {

    public static final String REQUEST_BODY = "req_body";
    public static final String UI_MODEL = "ui_model";

    SimfonieRequestWIthPinActivity.RequestBody requestBody;
    SoapRequestExecutor soapRequestExecutor;
    PinInputUiModel uiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so getUiModel already returns the model if
        // the base class queries it during creation.
        requestBody = (SimfonieRequestWIthPinActivity.RequestBody) getIntent().getSerializableExtra(REQUEST_BODY);
        uiModel = (PinInputUiModel) getIntent().getSerializableExtra(UI_MODEL);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Taken before super.onResume: the base class posts its own handler, which would read the
        // emptied field and report a back press.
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
        // Returns no response; the result comes back through onResponse.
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
        // The PIN entry is reset on every outcome, including a null response.
        clearPin();

        if (responseHolder == null || responseHolder.response == null) {
            onBackPressed();
            return;
        }
        if(isPinValid(responseHolder)){
            handleResponse(responseHolder);
        }else{
            // An invalid PIN shows the error and stops here, so handleResponse is not called.
            showErrorAndClearPin();
        }
    }

    /**
     * Removes earlier "subscriberPin" elements and inserts the new one at pinCodePosition, which
     * must lie within 0..size of the list.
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

    @Override
    public PinInputUiModel getUiModel(){
        return uiModel;
    }

}
