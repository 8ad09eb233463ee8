package com.lorsatra.app.android.v3.module.wallet;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 45: My coupons shows its status tabs, Claimed first; a tap on another tab selects it. */
@RunWith(AppTestRunner.class)
public class MyCouponsTest {
    @Test
    public void tabsShowAndSwitch() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        Activity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        SignIn.idle(500);
        View root = coupons.getWindow().getDecorView();
        String shown = SignIn.shown(root);
        assertTrue(shown, shown.contains("Claimed\nRedeemed\nExpired\nAll"));
        View claimed = coupons.findViewById(R.id.txtClaimed);
        assertTrue(claimed.isSelected());

        SignIn.clickable(root, "Redeemed").performClick();
        SignIn.idle(500);
        assertTrue(coupons.findViewById(R.id.txtRedeemed).isSelected());
        assertFalse(claimed.isSelected());
    }
}
