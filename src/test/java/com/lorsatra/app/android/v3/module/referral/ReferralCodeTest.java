/*
 * Signs in before each test, then opens Home on its Settings tab and waits until the settings
 * fragment has loaded the profile. It taps the referral row and builds the referral screen from
 * the intent that tap started. A code the server rejects must show the rejection text while the
 * screen stays open. A code the server accepts must finish the screen with RESULT_OK.
 */
package com.lorsatra.app.android.v3.module.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.module.JobSteps;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.home.SettingV3Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Entering a friend's referral code from Settings. */
@RunWith(AppTestRunner.class)
public class ReferralCodeTest {
    @Before
    public void logIn() throws Exception {
        // As @Before, this runs ahead of each test, so the server is up and the session exists
        // before Home is built.
        StandInServer.ensureRunning();
        SignIn.asSokha();
    }

    /** Settings -> Referral code: an unknown code shows the server's message, a friend's code is accepted. */
    @Test
    public void settingsTakesAFriendsCodeAndRefusesAnUnknownOne() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.setting);
        // Lets the tab switch settle before the referral row is looked up.
        SignIn.idle(500);
        View row = home.findViewById(R.id.const_lay_referral_code);
        // The profile is in once the fragment kept the customer's language for the referral screen.
        Field locale = SettingV3Fragment.class.getDeclaredField("locale");
        // The field is private; without setAccessible(true), get would throw
        // IllegalAccessException.
        locale.setAccessible(true);
        JobSteps.until("the profile did not load", () -> {
            // Every fragment attached to Home is scanned for the settings fragment. A non-null
            // locale in it marks the profile as loaded.
            for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
                try {
                    if (f instanceof SettingV3Fragment && locale.get(f) != null) return true;
                } catch (IllegalAccessException e) {
                    // Turned into a test failure, since the lambda cannot throw the checked
                    // exception.
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        assertTrue("no referral row", row.isShown());
        SignIn.drain();
        row.performClick();
        Intent open = JobSteps.next(ReferralCodeRegistrationActivity.class);
        // The language kept by the fragment is passed on as the locale extra; the signed-in
        // profile gives en.
        assertEquals("en", open.getStringExtra("locale"));
        Activity screen = Robolectric.buildActivity(ReferralCodeRegistrationActivity.class, open).setup().get();

        enter(screen, "NOPE42");
        // The rejection comes back asynchronously, so the wait lasts until the text shows before
        // the full message is checked.
        SignIn.until(() -> SignIn.shown(screen.getWindow().getDecorView()).contains("does not exist"));
        String shown = SignIn.shown(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("The referral code NOPE42 does not exist."));
        // A rejected code leaves the screen open, so the second code is entered on the same
        // instance.
        assertTrue(!screen.isFinishing());

        enter(screen, "REF1002");
        SignIn.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The accepted code must finish the screen with RESULT_OK, not just close it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Sets the code field and presses the primary button. Each call replaces the earlier text.
     */
    private static void enter(Activity screen, String code) {
        ((LorsaTraV3EditText) screen.findViewById(R.id.edt3Code)).setText(code);
        screen.findViewById(R.id.btnPrimary).performClick();
    }
}
