package com.lorsatra.app.android.activity.accountsuspended;

import static org.junit.Assert.assertNotNull;

import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A customer whose device the payments server holds inactive (the seed's Vanna) is sent from Home to the suspended notice. */
@RunWith(AppTestRunner.class)
public class AccountSuspendedTest {
    @Test
    public void inactiveDeviceOpensTheSuspendedNotice() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asCustomer("11444555");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull(SignIn.next(AccountSuspendedActivity.class.getName()));
    }
}
