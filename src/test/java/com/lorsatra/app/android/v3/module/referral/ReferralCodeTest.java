package com.lorsatra.app.android.v3.module.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 57: entering a friend's referral code from the profile. */
@RunWith(AppTestRunner.class)
public class ReferralCodeTest {
    @Before
    public void logIn() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
    }

    private static Activity enter(String code) {
        Activity screen = Robolectric.buildActivity(ReferralCodeRegistrationActivity.class,
                ReferralCodeRegistrationActivity.newIntent(RuntimeEnvironment.getApplication(), null, "en"))
                .setup().get();
        ((LorsaTraV3EditText) screen.findViewById(R.id.edt3Code)).setText(code);
        screen.findViewById(R.id.btnPrimary).performClick();
        return screen;
    }

    @Test
    public void knownCodeIsAccepted() throws Exception {
        Activity screen = enter("REF1002");
        SignIn.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void unknownCodeShowsTheServersMessage() throws Exception {
        Activity screen = enter("NOPE42");
        SignIn.until(() -> SignIn.shown(screen.getWindow().getDecorView()).contains("does not exist"));
        String shown = SignIn.shown(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("The referral code NOPE42 does not exist."));
        assertTrue(!screen.isFinishing());
    }
}
