/*
 * Signs in, builds the home screen, clicks the Menu's log-out item and confirms the dialog it
 * opens. It then expects Welcome to be the next screen started and the stored token to be empty.
 */
package com.lorsatra.app.android.activity.menu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;


import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Menu tab -> Log out -> confirm; the session is cleared and Welcome opens. */
@RunWith(AppTestRunner.class)
public class LogOutTest {
    @Test
    public void logOutFromTheMenu() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View logOut = SignIn.menuItem(home, R.string.menu_str_logout);
        SignIn.drain();
        logOut.performClick();
        // The latest dialog Robolectric recorded, which is the confirmation the click just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation layout holds two possible buttons: the single OK button is pressed when
        // it is visible, and btn_got_it otherwise.
        View yes = confirm.findViewById(R.id.btn_okay_single);
        (yes.getVisibility() == View.VISIBLE ? yes : confirm.findViewById(R.id.btn_got_it)).performClick();

        SignIn.next(WelcomeActivity.class.getName());
        // The token is read with the old home activity as the Context, after Welcome has started.
        assertTrue("the session token stayed", TextUtils.isEmpty(Utils.getToken(home)));
    }
}
