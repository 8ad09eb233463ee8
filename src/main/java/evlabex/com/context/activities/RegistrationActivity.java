/*
 * Runs the silver-wallet registration flow. It fills a Registration object from the launching
 * intent, shows a RegistrationFragment in the placeholder, and later shows a PIN fragment whose
 * result comes back as a local broadcast. On that broadcast the PIN is stored, the PIN screen is
 * popped and the register request runs on an io thread, with its response delivered on the main
 * thread. A response that arrives while the activity is not resumed is parked in
 * asyncResponseHolder and replayed from onResume after INIT_PENDING_RESPONSE. HTTP 200 ends the
 * activity with RESULT_OK and the subscriber's details as extras; any other status shows an alert.
 */
package evlabex.com.context.activities;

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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import evlabex.com.context.activities.base.SimfonieProgressActivity;
import evlabex.com.context.fragments.RegistrationFragment;
import evlabex.com.context.fragments.pin.GetRegisterPinCodeFragment;
import evlabex.com.context.fragments.pin.PinCodeFragment;
import evlabex.com.enums.Language;
import evlabex.com.enums.WalletGroup;
import evlabex.com.helpers.ParsingHelper;
import evlabex.com.network.request.account.Registration;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.R;

public class RegistrationActivity extends SimfonieProgressActivity {

    /**
     * Keys for the result intent built by returnRegistrationSuccesfull: REG_GENDER carries the
     * gender ordinal and REG_BIRTH_DATE carries epoch milliseconds. HARDWARE_ID is instead read
     * from the launch intent.
     */
    public static final String REG_FIRST_NAME = "reg-first-name";
    public static final String REG_LAST_NAME = "reg-last-name";
    public static final String REG_GENDER = "reg-gender";
    public static final String REG_BIRTH_DATE = "reg-birth-date";
    public static final String REG_PHONE = "reg-phone";
    public static final String HARDWARE_ID = "hardware-id";

    /**
     * Tags accepted by setFragment; any other string makes it show an empty plain Fragment.
     */
    public static final String FRAGMENT_REGISTER_SILVER_ACCOUNT = "register-silver-account";
    public static final String FRAGMENT_GET_PIN_CODE = "pin-code";

    /**
     * Request state shared across the flow: getExtraInfo and the PIN receiver write into it, it is
     * exposed through getRegistration/setRegistration, and beginRegistration sends it.
     */
    private Registration registration = new Registration();
    private Toolbar mToolbar;
    /**
     * Mirrors the "should-zip" launch extra and is written to the saved state, so a recreated
     * activity passes the same flag to its new Registration.
     */
    private boolean mShouldZip;
    private String terms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_simfonie);
        init();
        // Only a first launch reads the zip extra and adds the first fragment; after recreation
        // the fragment manager restores the fragment and onRestoreInstanceState restores the flag.
        if (savedInstanceState == null) {
            mShouldZip = getIntent().getBooleanExtra("should-zip", false);
            registration.setShouldZip(mShouldZip);
            setFragment(FRAGMENT_REGISTER_SILVER_ACCOUNT);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A recreated activity starts with a fresh Registration, so the saved flag has to be
        // pushed into it again.
        mShouldZip = savedInstanceState.getBoolean("should-zip", false);
        registration.setShouldZip(mShouldZip);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("should-zip", mShouldZip);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so a PIN broadcast sent
        // while paused is not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(pinCodeReceiver, new IntentFilter("pin-code-broadcast"));
        // The parked response is copied and the field cleared before posting, so it is handled
        // once, after INIT_PENDING_RESPONSE milliseconds.
        if (asyncResponseHolder != null) {
            ResponseHolder parked = asyncResponseHolder;
            asyncResponseHolder = null;
            new Handler().postDelayed(() -> handleAsyncResponse(parked), INIT_PENDING_RESPONSE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pinCodeReceiver);
    }

    private void init() {
        getExtraInfo();
        setActionBar();
    }

    private void getExtraInfo() {
        // getExtras() must return non-null here or this line throws; a missing hardware id becomes
        // an empty string.
        registration.setHardwareId(getIntent().getExtras().getString(HARDWARE_ID, ""));
        registration.setLanguage((Language) getIntent().getSerializableExtra("language"));
        registration.setSubscriberFirstName(getIntent().getStringExtra("subscriberFirstName"));
        registration.setSubscriberLastName(getIntent().getStringExtra("subscriberLastName"));
        registration.setSubscriberMsisdn(getIntent().getStringExtra("subscriberMsisdn"));
        registration.setDisplayNationalities(getIntent().getStringArrayExtra("nationalities"));
        registration.setDeviceDate(new Date(getIntent().getLongExtra("deviceDate", System.currentTimeMillis())));
        registration.setWalletGroup(WalletGroup.SILVER);
        // This later call replaces the date taken from the deviceDate extra, so
        // Registration.getCurrentDeviceDate() is the value the request keeps.
        registration.setDeviceDate(Registration.getCurrentDeviceDate());
        terms = getIntent().getStringExtra("terms");
    }

    private void setActionBar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon exists because home-as-up was enabled above; it is tinted white.
        mToolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    public void showToolbar() {
        if (!mToolbar.isShown()) {
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolbar() {
        if (mToolbar.isShown()) {
            mToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it pops the PIN screen or finishes
        // the activity, exactly as the back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setFragment(String whichFragment) {
        Fragment fragment;
        Bundle args = new Bundle();
        switch (whichFragment) {
            case FRAGMENT_REGISTER_SILVER_ACCOUNT:
                fragment = new RegistrationFragment();
                // The fragment gets only booleans saying whether each name or number came from the
                // intent, not the values themselves.
                args.putBoolean("subscriberFirstName", registration.getSubscriberFirstName() != null);
                args.putBoolean("subscriberLastName", registration.getSubscriberLastName() != null);
                args.putBoolean("subscriberMsisdn", registration.getSubscriberMsisdn() != null);
                args.putString("terms", terms);
                break;
            case FRAGMENT_GET_PIN_CODE:
                fragment = new GetRegisterPinCodeFragment();
                break;
            default:
                fragment = new Fragment();
        }
        fragment.setArguments(args);
        // Every fragment, including the first, is added to the back stack; onBackPressed decides
        // whether to pop it or to finish.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.placeHolder, fragment).commit();
    }

    /**
     * Expects the PIN under "pin-code" in an intent sent to the "pin-code-broadcast" action.
     */
    private BroadcastReceiver pinCodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            registration.setSubscriberWalletPIN(intent.getStringExtra("pin-code"));
            // Pops the PIN fragment before the request starts; if the placeholder does not hold a
            // PinCodeFragment, this finishes the activity instead.
            onBackPressed();
            beginRegistration();
        }
    };

    private void beginRegistration() {
        // Covers the screen with a tap-swallowing overlay while the request runs.
        showGif();
        // register runs on the main thread before the blocking executeRegisterRequest is run on
        // the io scheduler.
        registration.register(this);
        // The emitter sends exactly one ResponseHolder; subscribeOn runs the request on the io
        // scheduler and observeOn delivers the result on the main thread. An error only hides the
        // overlay and shows no message.
        Disposable disposable = Observable.create(emitter -> {
            emitter.onNext(registration.executeRegisterRequest(this));
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseHolder -> {
                            // Keep the response until the activity is resumed again
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                handleAsyncResponse(((ResponseHolder) responseHolder));
                            } else {
                                this.asyncResponseHolder = ((ResponseHolder) responseHolder);
                            }
                        }
                        , throwable -> hideGif());
        // Kept in the inherited disposables container with the other subscriptions.
        disposables.add(disposable);
    }

    /**
     * The message text comes from ParsingHelper; if parsing throws, a generic success or error
     * string is chosen by status code. Only status 200 counts as success, so, for example, 201
     * shows the alert with the parsed text.
     */
    private void handleAsyncResponse(ResponseHolder responseHolder) {
        hideGif();
        String res;
        try {
            res = ParsingHelper.parseSimfonieResponseMessage(responseHolder.response);
        } catch (Exception e) {
            e.printStackTrace();
            res = getString(responseHolder.statusCode == HttpsURLConnection.HTTP_OK ? R.string.success : R.string.error);
        }
        if (responseHolder.statusCode != HttpsURLConnection.HTTP_OK) {
            showAlertDialog(res);
        } else {
            returnRegistrationSuccesfull(res);
        }
    }

    private void showGif() {
        // The empty click listener makes the overlay consume taps, so views beneath it cannot be
        // pressed during the request.
        View container = findViewById(R.id.gifContainer);
        container.setVisibility(View.VISIBLE);
        container.setOnClickListener(view -> {

        });
    }

    private void hideGif() {
        findViewById(R.id.gifContainer).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Only a PinCodeFragment in the placeholder is popped; any other fragment, including the
        // first registration form, ends the activity without popping the back stack.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.placeHolder);
        if (fragment instanceof PinCodeFragment) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void returnRegistrationSuccesfull(String response) {
        Intent intent = new Intent();
        intent.putExtra("response", response);
        intent.putExtra(REG_FIRST_NAME, registration.getSubscriberFirstName());
        intent.putExtra(REG_LAST_NAME, registration.getSubscriberLastName());
        // Requires gender and date of birth to have been set during the flow; a null from either
        // getter throws here.
        intent.putExtra(REG_GENDER, registration.getGender().ordinal());
        intent.putExtra(REG_PHONE, registration.getSubscriberMsisdn());
        intent.putExtra(REG_BIRTH_DATE, registration.getSubscriberDateOfBirth().getTime());
        // The caller receives RESULT_OK with the parsed server message under "response".
        setResult(RESULT_OK, intent);
        finish();
    }

    public Registration getRegistration() {
        return registration;
    }

    public void setRegistration(Registration registration) {
        this.registration = registration;
    }

}
