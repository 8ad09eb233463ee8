/*
 * Collects a new PIN twice and returns it once both entries match; the input screen itself is a
 * separate activity started by class name. The two sides talk through a preference-manager object
 * created by reflection. Its saveData writes keyed strings for the title, the input, callback
 * commands and alerts, and its getLiveData returns observable values for the same keys. This
 * activity stays invisible and watches ON_PIN_INPUT and PIN_CALLBACK. It drives the input screen
 * by writing commands such as ON_CLEAR_PIN and ON_DISMISS, and sets its own result from onResume
 * once a PIN is completed or the input was dismissed.
 */
package evlabex.com.context.activities.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.reflect.Method;

import evlabex.com.context.activities.base.SimfonieProgressActivity;
import evlabex.com.simfonie.R;

public class RegistrationPinCodeActivity extends SimfonieProgressActivity {

    private Observer<String> pinInputObserver;
    private Observer<String> pinCallbackObserver;

    /**
     * Created reflectively; null when the class is absent or its constructor fails, in which case
     * saveData does nothing and no observer is attached.
     */
    private Object pref;

    /**
     * Null until the first entry; only a matching second entry completes the PIN.
     */
    private String firstPin;
    private boolean isShowingConfirm = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog errorDialog;

    /**
     * Set together with completedPin on a match and read in onResume, which returns the PIN from
     * there.
     */
    private boolean isPinCompleted = false;
    private String completedPin = null;
    /**
     * Set when the input is dismissed; onResume then finishes with the back-pressed result.
     */
    private boolean shouldReturnBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_pin_code_simfonie);

        View rootView = findViewById(R.id.rootView);
        if (rootView != null) {
            // This activity shows none of its own layout; all input happens on the started screen.
            rootView.setVisibility(View.INVISIBLE);
        }

        initPreferenceManager();

        // Only a first creation starts the input. A recreated activity, whose input screen is
        // still open, keeps no PIN: the entry starts again at the first PIN, observed anew.
        if (savedInstanceState == null) {
            openPinInput();
        } else {
            saveData("ON_TITLE_CHANGE", getString(R.string.create_your_new_pin));
            saveData("PIN_CALLBACK", "ON_CLEAR_PIN");
            setupObservers();
        }
    }

    private void initPreferenceManager() {
        try {
            Class<?> prefManagerClass = Class.forName("com.lorsatra.app.android.v3.common.utility.LorsaTraPreferenceManager");
            pref = prefManagerClass.getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPinInput() {
        // Only onCreate calls this, before any entry, so isShowingConfirm is still false here and
        // the title is the create prompt.
        String title = isShowingConfirm ? getString(R.string.confirm_your_pin) : getString(R.string.create_your_new_pin);

        saveData("ON_TITLE_CHANGE", title);
        // The input and callback keys are reset before launch so values left from an earlier run
        // are not read as new entries.
        saveData("ON_PIN_INPUT", "");
        saveData("PIN_CALLBACK", "");

        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.lorsatra.app.android.v3.module.pin.PinInputActivity");
        intent.putExtra("IS_MANUAL", true);
        intent.putExtra("IS_MANDATORY", false);
        intent.putExtra("TITLE", title);

        startActivity(intent);
        // Passing 0, 0 turns off the transition animation to the input screen.
        overridePendingTransition(0, 0);

        setupObservers();
    }

    private void setupObservers() {
        pinInputObserver = pin -> {
            // Empty values are ignored, so the "" writes that reset ON_PIN_INPUT never count as an
            // entry.
            if (pin != null && !pin.isEmpty()) {
                handlePinInput(pin);
            }
        };

        pinCallbackObserver = callback -> {
            if ("ON_DISMISS".equals(callback)) {
                handleDismiss();
            }
        };

        // Both observers are bound to this activity's lifecycle as owner.
        observeLiveData("ON_PIN_INPUT", "", pinInputObserver);
        observeLiveData("PIN_CALLBACK", "", pinCallbackObserver);
    }

    private void handlePinInput(String pin) {
        // The callback key is reset before the next command is written.
        saveData("PIN_CALLBACK", "");

        // Example: "1234" is stored and the title turns to confirm; "1243" then shows the mismatch
        // alert and keeps "1234"; a further "1234" completes the PIN.
        if (firstPin == null) {
            firstPin = pin;
            isShowingConfirm = true;

            saveData("ON_TITLE_CHANGE", getString(R.string.confirm_your_pin));
            saveData("PIN_CALLBACK", "ON_CLEAR_PIN");
            saveData("ON_PIN_INPUT", "");

        } else if (!firstPin.equals(pin)) {
            showPinMismatchError();

        } else {
            isPinCompleted = true;
            completedPin = pin;
            // Tells the input screen to close; the result itself is returned in onResume.
            saveData("PIN_CALLBACK", "ON_DISMISS");
        }
    }

    private void showPinMismatchError() {
        // firstPin is kept, so the next entry is still compared with the first PIN rather than
        // starting over.
        saveData("ON_MESSAGE_ALERT", getString(R.string.your_pin_does_not_match));
        saveData("ON_PIN_INPUT", "");
        saveData("PIN_CALLBACK", "ON_CLEAR_PIN");
    }

    private void handleDismiss() {
        // The flag is acted on in onResume rather than here.
        shouldReturnBackPressed = true;
        saveData("PIN_CALLBACK", "ON_DISMISS");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked before shouldReturnBackPressed because a match also writes ON_DISMISS, which the
        // callback observer can turn into shouldReturnBackPressed; this order lets a completed PIN
        // win.
        if (isPinCompleted && completedPin != null) {
            returnPinCode(completedPin);
            return;
        }

        if (shouldReturnBackPressed) {
            returnBackPressed();
        }
    }

    private void returnPinCode(String pin) {
        removeObservers();

        Intent returnIntent = new Intent();
        // The PIN travels under "extra-info" with RESULT_OK.
        returnIntent.putExtra("extra-info", pin);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void returnBackPressed() {
        removeObservers();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("back-pressed", true);
        // Also RESULT_OK, so callers tell a dismissal from a PIN by the "back-pressed" extra, not
        // by the result code.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(0, 0);
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity directly; it only asks the
        // input screen to close.
        saveData("PIN_CALLBACK", "ON_DISMISS");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeObservers();
        handler.removeCallbacksAndMessages(null);

        // Clears the four shared keys so a later run starts from empty values.
        if (pref != null) {
            saveData("ON_PIN_INPUT", "");
            saveData("PIN_CALLBACK", "");
            saveData("ON_TITLE_CHANGE", "");
            saveData("ON_MESSAGE_ALERT", "");
        }
    }

    private void saveData(String key, String value) {
        try {
            if (pref != null) {
                // The method is looked up on each call; any reflection failure is printed and the
                // write is skipped.
                Method method = pref.getClass().getMethod("saveData", String.class, String.class);
                method.invoke(pref, key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeLiveData(String key, String defValue, Observer<String> observer) {
        try {
            // With pref null this call throws, and the catch leaves the key unobserved.
            Method getLiveDataMethod = pref.getClass().getMethod("getLiveData", String.class, String.class);
            Object liveData = getLiveDataMethod.invoke(pref, key, defValue);

            Method observeMethod = liveData.getClass().getMethod("observe",
                    LifecycleOwner.class, Observer.class);
            observeMethod.invoke(liveData, this, observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each observer is removed from the same LiveData it was bound to and then nulled, so a second
     * call does nothing.
     */
    private void removeObservers() {
        try {
            if (pinInputObserver != null) {
                Method getLiveDataMethod = pref.getClass().getMethod("getLiveData", String.class, String.class);
                Object liveData = getLiveDataMethod.invoke(pref, "ON_PIN_INPUT", "");
                Method removeObserverMethod = liveData.getClass().getMethod("removeObserver", Observer.class);
                removeObserverMethod.invoke(liveData, pinInputObserver);
                pinInputObserver = null;
            }
            if (pinCallbackObserver != null) {
                Method getLiveDataMethod = pref.getClass().getMethod("getLiveData", String.class, String.class);
                Object liveData = getLiveDataMethod.invoke(pref, "PIN_CALLBACK", "");
                Method removeObserverMethod = liveData.getClass().getMethod("removeObserver", Observer.class);
                removeObserverMethod.invoke(liveData, pinCallbackObserver);
                pinCallbackObserver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
