/*
 * Drives the welcome activity's two buttons under Robolectric and checks the intents they start
 * and how the screen answers the login's result. Each test builds a fresh activity through setup,
 * so it is created, started and resumed before any click.
 */
package com.lorsatra.app.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.ui.activity.account.LoginActivity;
import com.lorsatra.app.android.ui.activity.account.RegisterIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The welcome screen leads to the login and to the registration, in English by default, and closes with the login. */
@RunWith(AppTestRunner.class)
public class WelcomeTest {
    @Test
    public void loginAndRegisterButtons() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.buttonLogin).performClick();
        // SignIn.next is asked for the started intent by class name; no language was chosen, yet
        // the extra must read "en".
        Intent login = SignIn.next(LoginActivity.class.getName());
        assertEquals("en", login.getStringExtra("int_reg_lang"));
        welcome.findViewById(R.id.buttonReg).performClick();
        Intent register = SignIn.next(RegisterIntroActivity.class.getName());
        assertEquals("en", register.getStringExtra("int_reg_lang"));
    }

    @Test
    public void closeFromLoginClosesWelcome() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.buttonLogin).performClick();
        Intent login = SignIn.next(LoginActivity.class.getName());
        // Hands back RESULT_OK with "ac_st_name" set to "ac_close", as if from the login; the
        // welcome screen must finish and pass that same extra on in its own result.
        shadowOf(welcome).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("ac_st_name", "ac_close"));
        assertTrue(welcome.isFinishing());
        assertEquals("ac_close", shadowOf(welcome).getResultIntent().getStringExtra("ac_st_name"));
    }
}
