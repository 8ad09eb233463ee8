package com.lorsatra.app.android.ui.activity.sumsub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Job 50: the KYC SDK session ends approved (SuccessTermination), then the app polls its backend for the KYC
 * status; while the backend has not synced, the screen says the verification is still processing.
 */
@RunWith(AppTestRunner.class)
public class KycSumsubActivityTest {
    @Test
    public void approvedSessionPollsBackendUntilItGivesUp() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        KycSumsubActivity kyc = Robolectric.buildActivity(KycSumsubActivity.class,
                KycSumsubActivity.Companion.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), false)).setup().get();

        Fragment alert = null;
        for (int i = 0; i < 300 && alert == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            alert = kyc.getSupportFragmentManager().findFragmentByTag("alert-dialog");
        }
        assertNotNull("no alert", alert);
        assertTrue(String.valueOf(alert.getArguments()), String.valueOf(alert.getArguments()).contains("still processing"));
    }
}
