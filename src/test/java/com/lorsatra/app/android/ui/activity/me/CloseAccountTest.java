package com.lorsatra.app.android.ui.activity.me;

import static com.lorsatra.app.android.v3.module.JobSteps.SOKHA;
import static com.lorsatra.app.android.v3.module.JobSteps.balance;
import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.press;
import static com.lorsatra.app.android.v3.module.JobSteps.sendToPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;
import com.lorsatra.app.android.ui.activity.account.CloseAccountSuccessActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Once Sokha has sent all her money to Dara (the app's own transfer), she closes her account from Settings
 * with a reason and the PIN; the success screen clears the session and leads to Welcome.
 */
@RunWith(AppTestRunner.class)
public class CloseAccountTest {
    @Test
    public void closeTheEmptiedAccount() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // The transfer screens: the whole of each wallet to Dara.
        sendToPhone("98765432", "USD", "250.00");
        sendToPhone("98765432", "KHR", "500000");
        assertEquals(0, balance(SOKHA, "USD") + balance(SOKHA, "KHR"), 0.001);

        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = homeScreen.get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.setting);
        SignIn.idle(500);
        home.findViewById(R.id.const_lay_close_account).performClick();
        Intent closing = next(CloseAccountActivity.class);
        // Close account covers Home, which stops, as on a device: its Settings tab reads the same PIN keys while started.
        homeScreen.pause().stop();
        Activity close = Robolectric.buildActivity(CloseAccountActivity.class, closing).setup().get();
        close.findViewById(R.id.cb_reason_2).performClick();
        close.findViewById(R.id.btn_close_account).performClick();

        Activity pin = Robolectric.buildActivity(PinInputActivity.class, next(PinInputActivity.class)).setup().get();
        press(pin.findViewById(R.id.tblKeys), "123456");

        Activity done = Robolectric.buildActivity(CloseAccountSuccessActivity.class, next(CloseAccountSuccessActivity.class)).setup().get();
        assertTrue("the session token stayed", TextUtils.isEmpty(Utils.getToken(done)));
        done.findViewById(R.id.btn_close_account).performClick();
        next(WelcomeActivity.class);
    }
}
