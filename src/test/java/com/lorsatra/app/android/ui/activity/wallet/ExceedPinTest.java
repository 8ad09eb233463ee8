/*
 * Checks the two ways out of ExceedPinActivity under Robolectric, without starting a server. The
 * close icon sets a RESULT_OK result whose extras ask the calling flow to close and name the pay
 * mode. The Next button starts the home screen with a task-clearing flag. Both tests expect the
 * notice to finish.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** After too many wrong PINs, the notice closes the payment flow or goes back home. */
@RunWith(AppTestRunner.class)
public class ExceedPinTest {
    @Test
    public void closeTellsTheFlowToClose() throws Exception {
        Activity notice = Robolectric.buildActivity(ExceedPinActivity.class).setup().get();
        notice.findViewById(R.id.img_btn_nav_notification).performClick();
        // SignIn.idle(100) gives posted work time to run before the result is read.
        SignIn.idle(100);
        assertEquals(Activity.RESULT_OK, shadowOf(notice).getResultCode());
        Intent result = shadowOf(notice).getResultIntent();
        assertEquals("ac_close", result.getStringExtra("ac_st_name"));
        // This second extra names the pay-mode screen as the one the close applies to.
        assertEquals("ac_pay_mode", result.getStringExtra("ac_load_activity"));
        assertTrue(notice.isFinishing());
    }

    @Test
    public void okGoesHomeAlone() throws Exception {
        Activity notice = Robolectric.buildActivity(ExceedPinActivity.class).setup().get();
        notice.findViewById(R.id.buttonNext).performClick();
        Intent home = SignIn.next(SignIn.HOME);
        // The flag is tested bitwise, since other flags may be set on the same Intent.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(notice.isFinishing());
    }
}
