/*
 * Sends a LOGIN_DEVICE_ALTERED push to MessagingService and checks the effects: the access token
 * is cleared, SessionTimeOutActivity is started and no notification is posted. The message is
 * built with MessagingServiceTest.message and carries no title or body.
 */
package com.lorsatra.app.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lorsatra.app.android.common.AccessTokenProvider;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.ui.alert.SessionTimeOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The session message: in a class of its own, because the app's CoreServices keeps the Application of the first
 * start in its JVM (each test class runs in its own JVM).
 */
@RunWith(AppTestRunner.class)
public class MessagingServiceSessionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginOnAnotherDeviceClearsTokenAndOpensSessionTimeOut() {
        // A token is set first, so a null token afterwards shows that the message cleared it.
        AccessTokenProvider.set("token-of-this-device");

        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(MessagingServiceTest.message("LOGIN_DEVICE_ALTERED", null, null));
        // Idling the main looper runs the work the service posted there before the checks read its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(AccessTokenProvider.getOrNull());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SessionTimeOutActivity.class.getName(), next.getComponent().getClassName());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification at all: this message opens a screen instead of notifying.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
