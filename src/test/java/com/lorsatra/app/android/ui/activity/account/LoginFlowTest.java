/*
 * Walks the login from the phone number screen through the OTP screen against StandInServer, for a
 * typed right code, a typed wrong code and a code arriving in an SMS Retriever broadcast. There is
 * also a check on the API client's interceptors. Each screen is built by Robolectric from the
 * intent the previous one started, which the local next helper takes from the application's queue
 * of started activities.
 */
package com.lorsatra.app.android.ui.activity.account;

import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Job: log in with a phone number and its OTP, against the server stand-in, until the home screen opens. */
@RunWith(AppTestRunner.class)
public class LoginFlowTest {
    @Before
    public void server() throws Exception {
        // Runs before every test, so each test can reach the server on its own whatever order they
        // run in.
        StandInServer.ensureRunning();
    }

    @Test
    public void phoneAndOtpOpenHome() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("12345678");
        login.findViewById(R.id.buttonNext).performClick();
        Intent otp = next(LoginOtpConfirmActivity.class.getName());
        Activity confirm = Robolectric.buildActivity(LoginOtpConfirmActivity.class, otp).setup().get();
        ((EditText) confirm.findViewById(R.id.pin_hidden_edit_text)).setText("1234");
        // Only the OTP text is set and nothing is clicked, so setting the code is expected to
        // submit it; the home activity is looked up by its name as a string.
        Intent home = next("com.lorsatra.app.android.v3.module.home.HomeActivity");
        assertNotNull(home);
    }

    @Test
    public void wrongOtpShowsItsMessage() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("12345678");
        login.findViewById(R.id.buttonNext).performClick();
        Intent otp = next(LoginOtpConfirmActivity.class.getName());
        Activity confirm = Robolectric.buildActivity(LoginOtpConfirmActivity.class, otp).setup().get();
        ((EditText) confirm.findViewById(R.id.pin_hidden_edit_text)).setText("9999");
        // The code "9999" must leave the confirm screen open with this text somewhere under its
        // decor view; until is handed the failure message and the condition.
        until("no message for the wrong code",
                () -> SignIn.shown(confirm.getWindow().getDecorView()).contains("The verification code is incorrect."));
    }

    @Test
    public void theCodeFromTheSmsRetrieverLogsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("12345678");
        login.findViewById(R.id.buttonNext).performClick();
        Intent otp = next(LoginOtpConfirmActivity.class.getName());
        Activity confirm = Robolectric.buildActivity(LoginOtpConfirmActivity.class, otp).setup().get();
        // Play services, which hold the retriever's permission, hand over the SMS itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The broadcast carries a SUCCESS status and a message text containing 1234; the screen
        // must take the code from that text and reach home with nothing typed.
        confirm.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 1234"));
        assertNotNull(next("com.lorsatra.app.android.v3.module.home.HomeActivity"));
    }

    @Test
    public void aDevelopmentBuildLogsItsCalls() {
        // The client's call factory is cast to OkHttpClient; the test passes only if one of its
        // application interceptors is an HttpLoggingInterceptor.
        OkHttpClient client = (OkHttpClient) ApiClient.get().getClient().callFactory();
        assertTrue(client.interceptors().stream().anyMatch(i -> i instanceof HttpLoggingInterceptor));
    }

    /**
     * Tries up to 200 times, 50 ms apart, so about 10 seconds plus looper time, running the main
     * looper each round so that posted work can start the activity. Intents for other activities
     * are taken off the queue, printed and dropped, so a later assertion cannot see them. If the
     * named class never starts, an AssertionError is thrown.
     */
    private static Intent next(String activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                System.out.println("started: " + intent);
                // Intents without a component are skipped as well, so an implicit intent never
                // matches.
                if (intent.getComponent() != null && activity.equals(intent.getComponent().getClassName())) return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity + " did not start");
    }
}
