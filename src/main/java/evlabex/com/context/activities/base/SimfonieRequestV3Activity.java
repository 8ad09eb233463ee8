/*
 * Base for screens that collect a PIN in GetPinCodeV3Fragment, run one request with it and return
 * the outcome as an activity result. A PIN arrives as the "pin-code" extra of a local
 * "pin-code-broadcast", which is received only while resumed. Subclasses take it in
 * onPinCodeReceived, then buildRequest runs on the main thread and executeRequest on an io thread.
 * A response whose SOAP fault code is INVALID_PIN finishes with RESULT_FIRST_USER, any other
 * response with RESULT_OK, and a missing one as if back was pressed. Responses that arrive while
 * not resumed wait in asyncResponseHolder until onResume.
 */
package evlabex.com.context.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import evlabex.com.context.fragments.pin.GetPinCodeV3Fragment;
import evlabex.com.model.RequestModel;
import evlabex.com.model.pin.PinInputUiModel;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Compatibility;
import evlabex.com.simfonie.network.helpers.VibratorHelper;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public abstract class SimfonieRequestV3Activity extends SimfonieActivity {

    /**
     * Extra key under which the caller passes the serializable RequestModel that
     * getRequestDataObject later returns.
     */
    public static final String REQUEST_DATA_OBJECT = "req-data-pbject";
    public static final String REQUEST_RESPONSE = "req-type";

    /**
     * Boolean extra set to true on the RESULT_CANCELED result that onBackPressed writes.
     */
    public static final String BACK_PRESSED = "back-pressed";

    /**
     * Fault code text that isPinValid compares against; an exact match is the only way a response
     * counts as a wrong PIN.
     */
    private static final String INVALID_PIN = "ErrorCode.USER_SECURITY_CODE_INVALID";
    private AlertDialog mProgressDialog;

    /**
     * Plays the error sound; it is released and nulled in onPause, and released before each replay
     * in showErrorAndClearPin.
     */
    private MediaPlayer mediaPlayer;

    private RequestModel mRequestModel;

    /**
     * Each received PIN starts a new request at once, so the subclass must be able to build it
     * from what onPinCodeReceived stored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPinCodeReceived(intent.getStringExtra("pin-code"));
            executeRequestAsync();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the fragment is built so getUiModel and buildRequest can rely on
        // getRequestDataObject.
        mRequestModel = (RequestModel) getIntent().getSerializableExtra(REQUEST_DATA_OBJECT);
        setContentView(R.layout.activity_get_pin_code_simfonie_v3);

        PinInputUiModel data = getUiModel();
        // replace keeps a single fragment in rootView, which clearPin and showErrorAndClearPin
        // look up by that id.
        getSupportFragmentManager().beginTransaction().replace(R.id.rootView, GetPinCodeV3Fragment.newInstance(data))
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so PINs broadcast while paused are not
        // received.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("pin-code-broadcast"));
        if (asyncResponseHolder != null) {
            // Replays a response that came in while paused, after the INIT_PENDING_RESPONSE delay.
            new Handler().postDelayed(() -> handleAsyncResponse(asyncResponseHolder), INIT_PENDING_RESPONSE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public void onBackPressed() {
        // Also reached from handleAsyncResponse when no response came back, so a failed request
        // reports as RESULT_CANCELED with BACK_PRESSED true.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(SimfonieRequestV3Activity.BACK_PRESSED, true);
        setResult(RESULT_CANCELED, returnIntent);
        super.onBackPressed();
        hideKeyboard();
        finish();
    }

    protected void showProgressDialog() {
        // Any earlier dialog is dismissed before the field is overwritten, so at most one progress
        // dialog stays on screen.
        hideProgressDialog();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Not cancelable, so back cannot close it while the request runs; it closes through
        // hideProgressDialog or a later showProgressDialog.
        mProgressDialog = new AlertDialog.Builder(this)
                .setView(R.layout.layout_progress_dialog_simfonie).setCancelable(false)
                .create();

        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected abstract PinInputUiModel getUiModel();

    protected abstract void onPinCodeReceived(String pin);

    protected void executeRequestAsync() {
        showProgressDialog();
        buildRequest();
        // RxJava 2 emitters reject a null onNext by signalling an error, so a null from
        // executeRequest goes to the error handler below.
        Disposable refreshSingle = Observable.create((ObservableEmitter<ResponseHolder> emitter) -> {
            emitter.onNext(executeRequest());
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((ResponseHolder asyncResponseHolder) -> {
                    // Outside RESUMED the response is parked for onResume to replay instead of
                    // being handled now.
                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        this.asyncResponseHolder = asyncResponseHolder;
                    } else {
                        handleAsyncResponse(asyncResponseHolder);
                    }
                }, error -> {
                    // On failure no result is set and the activity stays open with an empty PIN
                    // field, ready for another attempt.
                    clearPin();
                    hideProgressDialog();
                });
        // Kept with the inherited disposables so the subscription can be disposed with the rest.
        disposables.add(refreshSingle);
    }

    private void handleAsyncResponse(ResponseHolder response) {
        hideProgressDialog();
        clearPin();
        // A null holder or a null response body finishes through onBackPressed, that is
        // RESULT_CANCELED with BACK_PRESSED true.
        if (response != null && response.response != null) {
            if (isPinValid(response)) {
                handleResponse(response);
            } else {
                handleWrongPin();
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Overridable; the default hands the whole holder back under REQUEST_RESPONSE, which
     * getResultFrom reads.
     */
    protected void handleResponse(ResponseHolder response) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(REQUEST_RESPONSE, response);
        setResult(RESULT_OK, returnIntent);
        hideKeyboard();
        finish();
    }

    /**
     * Signals a wrong PIN with RESULT_FIRST_USER and a "PIN_ERROR_MESSAGE" extra instead of
     * retrying on this screen.
     */
    protected void handleWrongPin() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("PIN_ERROR_MESSAGE", "Invalid User PIN");
        setResult(RESULT_FIRST_USER, returnIntent);
        hideKeyboard();
        finish();
    }

    protected abstract void buildRequest();

    protected abstract ResponseHolder executeRequest();

    protected RequestModel getRequestDataObject() {
        return mRequestModel;
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Meaningful only for a RESULT_OK intent; other results carry no REQUEST_RESPONSE, so this
     * then returns null.
     */
    public static ResponseHolder getResultFrom(Intent intent) {
        return (ResponseHolder) intent.getSerializableExtra(REQUEST_RESPONSE);
    }

    /**
     * Returns false only when the first soap:Fault element's second child has text exactly equal
     * to INVALID_PIN; no fault, another code or any parse exception yields true, so such responses
     * go to handleResponse.
     */
    protected boolean isPinValid(ResponseHolder response) {
        try {
            Document doc = SoapParser.Companion.parseDocument(response.response);
            Node node = doc.getElementsByTagName("soap:Fault").item(0);
            if (node == null) {
                return true;
            }
            // The fault code is taken by position, as the node after the fault's first child.
            Node faultCode = node.getFirstChild().getNextSibling();
            if (faultCode.getTextContent().equals(INVALID_PIN)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void showToastWrongPinError() {
        // With VERSION2 compatibility no toast is shown; the fragment error message still appears.
        if (SimfonieBase.INSTANCE.getCompatibility() != Compatibility.VERSION2) {
            Toast.makeText(this, getString(R.string.wrong_pin_code), Toast.LENGTH_SHORT).show();
        }
    }

    protected void clearPin() {
        GetPinCodeV3Fragment fragment = (GetPinCodeV3Fragment) getSupportFragmentManager().findFragmentById(R.id.rootView);
        if (fragment != null) {
            fragment.clearPassword();
        }
    }

    protected void showErrorAndClearPin() {
        // The previous player is released first so repeated errors do not pile up players.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.error);
        mediaPlayer.start();
        // Vibrates for 500 ms alongside the sound, toast and fragment error.
        VibratorHelper.INSTANCE.vibrate(500L);
        showToastWrongPinError();
        GetPinCodeV3Fragment fragment = (GetPinCodeV3Fragment) getSupportFragmentManager().findFragmentById(R.id.rootView);
        if (fragment != null) {
            fragment.showError(getString(R.string.pin_v2_wrong_pin_code));
        }
    }
}
