/*
 * Drives the Security settings screen's unblock-device row under Robolectric against
 * StandInServer, once for a blocked customer and once for one whose device is already active. Each
 * test starts the server, signs a customer in, builds SettingSecurityActivity and clicks the row.
 * The first expects UnblockSuccessActivity to start and the settings screen to finish. The second
 * expects the single-alert dialog fragment to carry the already-active message.
 */
package com.lorsatra.app.android.ui.activity.me;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.account.UnblockSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Unblock device: with e-KYC done and the device blocked (Dara in the stand-in's seed), Security settings get a
 * face-matching token, run the KYC SDK's face match and, once it passes, have the backend unblock the device.
 */
@RunWith(AppTestRunner.class)
public class UnblockDeviceTest {
    @Test
    public void faceMatchUnblocksTheDevice() throws Exception {
        // Started before signing in, so the sign-in and the unblock request have a backend to
        // reach.
        StandInServer.ensureRunning();
        SignIn.asCustomer("98765432");
        Activity security = Robolectric.buildActivity(SettingSecurityActivity.class).setup().get();
        security.findViewById(R.id.const_lay_unblock_device).performClick();

        SignIn.next(UnblockSuccessActivity.class.getName());
        // The settings screen finishing shows it hands off to the success screen instead of
        // staying beneath it.
        assertTrue(security.isFinishing());
    }

    @Test
    public void anActiveDeviceIsNotUnblockedAgain() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        Activity security = Robolectric.buildActivity(SettingSecurityActivity.class).setup().get();
        security.findViewById(R.id.const_lay_unblock_device).performClick();

        FragmentManager fragments = ((FragmentActivity) security).getSupportFragmentManager();
        // The alert fragment is added only after the backend answers, so the test polls for its
        // tag; the lookup is then repeated because the polled result is not kept.
        SignIn.until(() -> fragments.findFragmentByTag("single-alert-dialog") != null);
        Fragment alert = fragments.findFragmentByTag("single-alert-dialog");
        assertNotNull("no alert", alert);
        // The arguments Bundle is turned into its string form so the message can be matched
        // without knowing the key it is stored under.
        assertTrue(String.valueOf(alert.getArguments()).contains(security.getString(R.string.str_device_already_active)));
    }
}
