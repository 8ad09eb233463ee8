/*
 * Changes the subscriber's wallet PIN in two steps: GetPinCodeFragment takes the current PIN, then
 * CreateNewPinCodeFragment, pushed on the back stack, takes the new one. Both arrive as "pin-code"
 * extras of a local broadcast that is received only while resumed, and handleEnteredPinCode routes
 * each one by whether oldPin is still empty. The second PIN starts ChangePinCode on an io thread.
 * A success returns RESULT_OK with the holder, while a fault coded INVALID_PIN pops back to the
 * first step and resets both PINs. oldPin, newPin and the MSISDN survive recreation through the
 * saved state bundle.
 */
package evlabex.com.context.activities.pin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import evlabex.com.context.activities.base.SimfonieProgressActivity;
import evlabex.com.context.activities.base.SimfonieRequestV3Activity;
import evlabex.com.context.fragments.pin.CreateNewPinCodeFragment;
import evlabex.com.context.fragments.pin.GetPinCodeFragment;
import evlabex.com.network.request.account.ChangePinCode;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Compatibility;
import evlabex.com.simfonie.network.helpers.VibratorHelper;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class ChangePinCodeActivity extends SimfonieProgressActivity {

    /**
     * Extra key for the subscriber MSISDN, read once from the launch intent and then kept in the
     * saved state.
     */
    public static final String SUBSCRIBER_MSISDN = "subs_msisdn";

    private static final String INVALID_PIN = "ErrorCode.USER_SECURITY_CODE_INVALID";

    private TextView mTitle;
    private Toolbar mToolbar;
    private String mSubsMsisdn;

    /**
     * Empty means the next broadcast PIN is the current one; onBackPressed from the second step
     * and showErrorAndClearPin reset it to empty.
     */
    private String oldPin = "";
    private String newPin = "";

    private static final String FRAGMENT_GET_PIN_CODE = "fragment-paymentInstrumentToWalletEnquiry-pin";
    private static final String FRAGMENT_GET_NEW_PIN_CODE = "fragment-paymentInstrumentToWalletEnquiry-new-pin";

    /**
     * Every broadcast PIN goes through handleEnteredPinCode, which decides its step from oldPin,
     * not from the fragment on screen.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleEnteredPinCode(intent.getStringExtra("pin-code"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration_simfonie);
        setActionBar();

        if (savedInstanceState == null) {
            // getExtras() is dereferenced directly, so the launch intent must carry extras; a
            // missing MSISDN becomes "".
            mSubsMsisdn = getIntent().getExtras().getString(SUBSCRIBER_MSISDN, "");
            // After recreation the fragment manager restores the step that was shown.
            changeFragment(FRAGMENT_GET_PIN_CODE);
        } else {
            recoverData(savedInstanceState);
        }
    }

    private void recoverData(Bundle savedInstanceState) {
        // Defaults to "" so a bundle lacking a key restarts that step instead of yielding null.
        oldPin = savedInstanceState.getString("old-pin", "");
        newPin = savedInstanceState.getString("new-pin", "");
        mSubsMsisdn = savedInstanceState.getString(SUBSCRIBER_MSISDN, "");
    }

    private void setActionBar() {
        mToolbar = findViewById(R.id.toolbar);
        // With VERSION2 compatibility the toolbar is hidden and mTitle stays null; no action bar
        // or navigation is set up.
        if (SimfonieBase.INSTANCE.getCompatibility() == Compatibility.VERSION2) {
            mToolbar.setVisibility(View.GONE);
            return;
        }
        mTitle = mToolbar.findViewById(R.id.actionBarTitle);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon is tinted white and its click goes through onBackPressed, so it
        // follows the same step-back logic as hardware back.
        mToolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mTitle.setText(R.string.please_enter_wallet_pin);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void changeFragment(String tag) {
        Fragment fragment;
        // An unknown tag installs an empty Fragment rather than failing.
        switch (tag) {
            case FRAGMENT_GET_PIN_CODE:
                fragment = new GetPinCodeFragment();
                break;
            case FRAGMENT_GET_NEW_PIN_CODE:
                fragment = new CreateNewPinCodeFragment();
                break;
            default:
                fragment = new Fragment();
                break;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the new-PIN step is put on the back stack, so back from it returns to the
        // current-PIN step, while back from the first step leaves the screen.
        if (tag.equals(FRAGMENT_GET_NEW_PIN_CODE)) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.addToBackStack(null);

        }
        transaction.replace(R.id.placeHolder,
                fragment
        ).commit();
    }

    private void handleEnteredPinCode(String pin) {
        // Example: the first broadcast "1234" sets oldPin and shows the new-PIN step; the second,
        // "5678", sets newPin and sends msisdn, "1234", "5678".
        if (oldPin.isEmpty()) {
            oldPin = pin;
            changeFragment(FRAGMENT_GET_NEW_PIN_CODE);
        } else {
            newPin = pin;
            executeRequestAsync();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Strings are stored as serializables; recoverData reads them back with getString.
        outState.putSerializable("old-pin", oldPin);
        outState.putSerializable("new-pin", newPin);
        outState.putSerializable(SUBSCRIBER_MSISDN, mSubsMsisdn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("pin-code-broadcast"));
        if (asyncResponseHolder != null) {
            // Copied and cleared before posting so the parked response is handled only once, even
            // if onResume runs again before the delay ends.
            ResponseHolder pending = asyncResponseHolder;
            asyncResponseHolder = null;
            new Handler().postDelayed(() -> handleAsyncResponse(pending), INIT_PENDING_RESPONSE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        // From the second step, back pops to the first and forgets the current PIN, so the next
        // PIN entered is taken as the current one again.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            oldPin = "";
            return;
        }
        // From the first step, back cancels the whole change and marks the result with
        // BACK_PRESSED.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(SimfonieRequestV3Activity.BACK_PRESSED, true);
        setResult(RESULT_CANCELED, returnIntent);
        super.onBackPressed();
        finish();
    }

    private void executeRequestAsync() {
        showProgressDialog();
        // The request reads mSubsMsisdn, oldPin and newPin when it runs on the io thread, after
        // both steps are done.
        Disposable refreshSingle = Observable.create((ObservableEmitter<ResponseHolder> emitter) -> {
            emitter.onNext(executeRequest());
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((ResponseHolder asyncResponseHolder) -> {
                    // While not resumed, the response is parked in asyncResponseHolder for
                    // onResume to replay.
                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        this.asyncResponseHolder = asyncResponseHolder;
                    } else {
                        handleAsyncResponse(asyncResponseHolder);
                    }
                }, error -> {
                    // On failure only the dialog is hidden; both PINs are kept and the new-PIN
                    // step stays shown.
                    hideProgressDialog();
                });
        disposables.add(refreshSingle);
    }

    private void handleAsyncResponse(ResponseHolder response) {
        hideProgressDialog();
        // A null holder just hides the dialog and leaves the screen open.
        if (response == null) {
            return;
        }
        if (isPinValid(response)) {
            handleResponse(response);
        } else {
            showErrorAndClearPin();
        }
    }


    private ResponseHolder executeRequest() {
        return ChangePinCode.changePinCode(this, mSubsMsisdn, oldPin, newPin);
    }

    private void handleResponse(ResponseHolder response) {
        Intent returnIntent = new Intent();
        // Uses SimfonieRequestV3Activity's key so callers can read the holder with
        // SimfonieRequestV3Activity.getResultFrom.
        returnIntent.putExtra(SimfonieRequestV3Activity.REQUEST_RESPONSE, response);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Without a soap:Fault element, node is null and the dereference throws; the catch turns that
     * into true, so only a fault whose second child reads exactly INVALID_PIN gives false.
     */
    private boolean isPinValid(ResponseHolder response) {
        try {
            Document doc = SoapParser.Companion.parseDocument(response.response);
            Node node = doc.getElementsByTagName("soap:Fault").item(0);
            Node faultCode = node.getFirstChild().getNextSibling();
            if (faultCode.getTextContent().equals(INVALID_PIN)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void showToastWrongPinError(int message) {
        // With VERSION2 compatibility the toast is skipped; the fragment error still shows.
        if (SimfonieBase.INSTANCE.getCompatibility() != Compatibility.VERSION2) {
            Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show();
        }
    }

    private void showErrorAndClearPin() {
        // With no fragment in the placeholder the whole error path, including the PIN reset, is
        // skipped.
        if (getSupportFragmentManager().findFragmentById(R.id.placeHolder) == null) {
            return;
        }
        VibratorHelper.INSTANCE.vibrate(500L);
        showToastWrongPinError(R.string.wrong_pin_code);
        // Pops the new-PIN step synchronously so the lookup below finds the current-PIN fragment;
        // with an empty back stack nothing is popped.
        getSupportFragmentManager().popBackStackImmediate();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.placeHolder);
        if (fragment instanceof GetPinCodeFragment) {
            ((GetPinCodeFragment) fragment).showError(getString(R.string.pin_v2_wrong_pin_code));
        }
        // Both PINs are reset so the next broadcast PIN starts over as the current PIN.
        oldPin = "";
        newPin = "";
    }
}
