package com.lorsatra.app.android.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.account.LoginActivity;
import com.lorsatra.app.android.ui.activity.account.LoginOtpConfirmActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test steps shared by the job tests: log Sokha in as LoginFlowTest does, and wait for the app. */
public final class Session {
    private Session() {
    }

    /** Starts the stand-in and logs in with phone and OTP until HomeActivity is asked for. */
    public static void login() throws Exception {
        StandInServer.ensureRunning();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("12345678");
        login.findViewById(R.id.buttonNext).performClick();
        Intent otp = next(LoginOtpConfirmActivity.class.getName());
        Activity confirm = Robolectric.buildActivity(LoginOtpConfirmActivity.class, otp).setup().get();
        ((EditText) confirm.findViewById(R.id.pin_hidden_edit_text)).setText("1234");
        next("com.lorsatra.app.android.v3.module.home.HomeActivity");
    }

    /** Runs the main looper until the given activity is started; other started activities are skipped. */
    public static Intent next(String activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && activity.equals(intent.getComponent().getClassName())) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity + " did not start");
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void until(java.util.function.BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError(what);
    }
}
