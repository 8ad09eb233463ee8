package com.lorsatra.app.android;

import static org.junit.Assert.assertTrue;

import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 1: the launcher screen opens the welcome screen, or the home screen once a customer has logged in. */
@RunWith(AppTestRunner.class)
public class SplashRoutingTest {
    @Before
    public void server() throws Exception {
        StandInServer.ensureRunning();
    }

    @Test
    public void noCustomerOpensWelcome() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SignIn.next(WelcomeActivity.class.getName());
    }

    @Test
    public void loggedInCustomerOpensHome() throws Exception {
        SignIn.asSokha();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignIn.next(SignIn.HOME);
        assertTrue(splash.isFinishing());
    }
}
