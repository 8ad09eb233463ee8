/*
 * Checks that a session token the server does not recognise ends in SessionTimeOutActivity and
 * then sign-out. The test signs a seeded customer in, overwrites the saved token with an unknown
 * value and opens MyProfileActivity so that it calls the server. Tapping OK on the alert must
 * start WelcomeActivity with a task-clearing flag and leave the stored customer id empty.
 */
package com.lorsatra.app.android.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;
import com.lorsatra.app.android.ui.activity.me.MyProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A session the server no longer knows ends in the session alert, whose OK signs out to the welcome screen. */
@RunWith(AppTestRunner.class)
public class SessionEndedTest {
    @Before
    public void server() throws Exception {
        StandInServer.ensureRunning();
    }

    @Test
    public void unknownSessionSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.asSokha();
        // Replacing the token after sign-in makes the next request carry a session the server
        // never issued.
        Utils.saveToken("0123456789abcdef", app);
        Robolectric.buildActivity(MyProfileActivity.class, MyProfileActivity.createIntent(app)).setup();
        Intent alert = SignIn.next(SessionTimeOutActivity.class.getName());
        Activity dialog = Robolectric.buildActivity(SessionTimeOutActivity.class, alert).setup().get();
        // The alert must show the session time-out text, not some other error.
        assertEquals(app.getString(R.string.str_session_time_out),
                ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.btn_okay_single).performClick();
        Intent welcome = SignIn.next(WelcomeActivity.class.getName());
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // An empty customer id is the sign-out that the OK button must perform.
        assertEquals("", Utils.getCusId(app));
    }
}
