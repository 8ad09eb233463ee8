/*
 * Abstract pin-entry activity that runs one network request per entered pin. It shows
 * GetPinCodeFragment and listens on a local broadcast for the pin while resumed. It then calls the
 * subclass hooks in order: onPinCodeReceived stores the pin, buildRequest prepares on the main
 * thread, and executeRequest runs on an io thread. A wrong-pin SOAP fault keeps the screen open
 * for a retry, any other response returns to the caller as RESULT_OK, and a null or failed one
 * ends with RESULT_CANCELED.
 */
package evlabex.com.context.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import evlabex.com.context.fragments.pin.GetPinCodeFragment;
import evlabex.com.model.RequestModel;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Compatibility;
import evlabex.com.simfonie.network.helpers.VibratorHelper;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public abstract class SimfonieRequestActivity
        extends SimfonieActivity {

    /**
     * Fault text checked in isPinValid; only this exact string counts as a wrong pin.
     */
    private static final String INVALID_PIN = "ErrorCode.USER_SECURITY_CODE_INVALID";

    /**
     * Intent extra keys: BACK_PRESSED marks a cancel result, REQUEST_DATA_OBJECT carries the input
     * RequestModel, and REQUEST_RESPONSE carries the ResponseHolder back to the caller.
     */
    public static final String BACK_PRESSED = "back-pressed", REQUEST_DATA_OBJECT = "req-data-pbject",
            REQUEST_RESPONSE = "req-type";

    private RequestModel mRequestModel;
    private AlertDialog mProgressDialog;

    private MediaPlayer mediaPlayer;

    /**
     * Each broadcast both stores the pin and starts a request, so a second pin sent before the
     * first response starts a second request.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,
                              Intent intent) {
            onPinCodeReceived(intent.getStringExtra("pin-code"));
            executeRequestAsync();
        }
    };

    protected abstract void onPinCodeReceived(String pin);

    protected abstract ResponseHolder executeRequest();

    protected abstract void buildRequest();

    @Override
    protected void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);

        // Null if the launcher added no such extra; subclasses cast it to their own data type.
        mRequestModel = (RequestModel) getIntent().getSerializableExtra(REQUEST_DATA_OBJECT);

        setContentView(R.layout.activity_get_pin_code_simfonie);

        // set toolbar
        initActionBar();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.placeHolder, new GetPinCodeFragment())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initActionBar() {

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Under VERSION2 the toolbar is hidden and no action bar is set, so there is no home
        // button to reach onOptionsItemSelected.
        if (SimfonieBase.INSTANCE.getCompatibility() == Compatibility.VERSION2) {
            toolbar.setVisibility(View.GONE);
        } else {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.getNavigationIcon().setColorFilter(Color.WHITE,
                    PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed and removed in onPause, so pin broadcasts sent in the
        // background are not received.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(broadcastReceiver, new IntentFilter("pin-code-broadcast"));

        // A response parked while paused is taken and cleared here, then handled after 500 ms, so
        // it is processed only once.
        if (asyncResponseHolder != null) {
            ResponseHolder pendingResponse = asyncResponseHolder;
            asyncResponseHolder = null;
            new Handler().postDelayed(() -> {
                handleAsyncResponse(pendingResponse);
            }, INIT_PENDING_RESPONSE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        // The error sound player is released when the screen pauses; showErrorAndClearPin creates
        // a new one when needed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(BACK_PRESSED, true);
        // The result is set before super.onBackPressed, which may finish the activity; a result
        // set after finishing would not reach the caller.
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
        hideKeyboard();
        finish();
    }

    protected void showProgressDialog() {
        // Dismisses any spinner still showing before the reference is replaced, so two spinners
        // never stack.
        hideProgressDialog();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new AlertDialog.Builder(this)
                .setView(R.layout.layout_progress_dialog_simfonie)
                .setCancelable(false)
                .create();
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void executeRequestAsync() {
        showProgressDialog();

        // buildRequest runs synchronously on the calling thread before the observable is created,
        // so a subclass can record a build failure that executeRequest reads later on the io
        // thread.
        buildRequest();

        Disposable disposable = Observable
                .create(emitter -> {
                    emitter.onNext(executeRequest());
                    emitter.onComplete();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            // When the screen is not resumed, the response is parked for onResume
                            // instead of touching dialogs or finishing in the background.
                            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                asyncResponseHolder = (ResponseHolder) response;
                                return;
                            }
                            handleAsyncResponse((ResponseHolder) response);
                        },
                        error -> {
                            // An exception from executeRequest clears the pin and leaves the
                            // screen as a cancel.
                            clearPin();
                            hideProgressDialog();
                            onBackPressed();
                        });

        // Kept so that onDestroy disposes the subscription and no callback reaches a destroyed
        // activity.
        disposables.add(disposable);
    }

    private void handleAsyncResponse(ResponseHolder response) {
        hideProgressDialog();
        clearPin();
        // A null holder or null body is treated as a cancel; for example, a subclass whose
        // executeRequest returns null ends up here.
        if (response == null || response.response == null) {
            onBackPressed();
        } else {
            // Any response other than the wrong-pin fault, including other SOAP faults, is passed
            // on as a success result for the caller to inspect.
            if (isPinValid(response)) {
                handleResponse(response);
            } else {
                showErrorAndClearPin();
            }
        }
    }

    protected void handleResponse(ResponseHolder response) {
        Intent intent = new Intent();
        intent.putExtra(REQUEST_RESPONSE, response);
        setResult(RESULT_OK, intent);
        hideKeyboard();
        finish();
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns false only when the first soap:Fault element's second child node holds exactly
     * INVALID_PIN. No fault, any other text, or a parse error all return true.
     */
    protected boolean isPinValid(ResponseHolder responseHolder) {

        try {
            Document document = SoapParser.Companion.parseDocument(responseHolder.response);
            Node errorNode = document.getElementsByTagName("soap:Fault").item(0);
            if (errorNode == null) {
                return true;
            }

            // Relies on the fault's node layout, including whitespace text nodes; a missing node
            // throws, is caught below, and the pin is then treated as valid.
            String description = errorNode.getFirstChild().getNextSibling().getTextContent();
            if (description.equals(INVALID_PIN)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    private void showToastWrongPinError() {

        // The toast appears only outside VERSION2; the fragment error shown below appears in both
        // modes.
        if (SimfonieBase.INSTANCE.getCompatibility() != Compatibility.VERSION2) {
            // wrong pin code error
            Toast.makeText(this, getString(R.string.wrong_pin_code), Toast.LENGTH_SHORT).show();
        }
    }

    protected void clearPin() {
        GetPinCodeFragment pinCodeFragment = (GetPinCodeFragment) getSupportFragmentManager().findFragmentById(R.id.placeHolder);
        if (pinCodeFragment != null) {
            pinCodeFragment.clearPassword();
        }
    }

    protected void showErrorAndClearPin() {
        // Releases the previous player so repeated wrong pins do not keep several players alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.error);
        mediaPlayer.start();
        // Vibrates for 500 ms alongside the error sound.
        VibratorHelper.INSTANCE.vibrate(500L);

        // wrong pin code error
        showToastWrongPinError();

        GetPinCodeFragment pinCodeFragment = (GetPinCodeFragment) getSupportFragmentManager().findFragmentById(R.id.placeHolder);
        if (pinCodeFragment != null) {
            pinCodeFragment.showError(getString(R.string.pin_v2_wrong_pin_code));
        }
    }

    protected RequestModel getRequestDataObject() {
        return mRequestModel;
    }

    /**
     * For the launching screen's result handling; returns null for a cancel result, which carries
     * BACK_PRESSED but no REQUEST_RESPONSE extra.
     */
    public static ResponseHolder getResultFrom(Intent data) {
        return (ResponseHolder) data.getSerializableExtra(REQUEST_RESPONSE);
    }
}
