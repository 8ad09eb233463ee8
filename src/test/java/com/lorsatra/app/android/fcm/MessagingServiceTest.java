/*
 * Feeds RemoteMessages to MessagingService and checks what it posts or starts. message builds each
 * message from a Bundle of FCM keys, and receive creates a new service for each message and idles
 * the main looper so that posted work runs. posted reads every notification from Robolectric's
 * shadow NotificationManager. Notifications pile up across the receive calls within a test, so the
 * payment test filters by text instead of taking the first one.
 */
package com.lorsatra.app.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SplashActivity;
import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push messages that FCM hands to MessagingService. */
@RunWith(AppTestRunner.class)
public class MessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Package-visible so that the session test builds its message the same way; title and body are
     * left out of the bundle when null.
     */
    static RemoteMessage message(String type, String title, String body) {
        Bundle bundle = new Bundle();
        // The type key is put even when the type is null, so the no-type test sends the key with a
        // null value.
        bundle.putString("type", type);
        bundle.putString("gcm.n.e", "1");
        if (title != null) bundle.putString("gcm.notification.title", title);
        if (body != null) bundle.putString("gcm.notification.body", body);
        return new RemoteMessage(bundle);
    }

    private void receive(RemoteMessage message) {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> posted() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void marketingMessagePostsNotificationThatOpensSplash() {
        receive(message("MARKETING_NOTIFICATION", "Weekend offer", "Ten percent back on every bill paid this weekend"));

        List<Notification> notifications = posted();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Weekend offer", shadowOf(notification).getContentTitle().toString());
        // The tap target is read back from the notification's PendingIntent through its shadow.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void verificationCodeWithoutEnvelopeShowsItsType() {
        receive(message("VERIFICATION_CODE", null, null));

        // With no title in the message, the posted title is MARKETING_NOTIFICATION, not the
        // message's own VERIFICATION_CODE type.
        assertEquals("MARKETING_NOTIFICATION", shadowOf(posted().get(0)).getContentTitle().toString());
    }

    @Test
    public void messageWithoutTypeIsDropped() {
        receive(message(null, "Title", "Body"));

        assertEquals(0, posted().size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A payment after a marketing message plays the payment sound, not the one the marketing message's channel got. */
    @Test
    public void paymentAfterMarketingMessagePlaysThePaymentSound() {
        receive(message("MARKETING_NOTIFICATION", "Weekend offer", "Ten percent back on every bill paid this weekend"));
        receive(message("EXTERNAL_PUSH_APP", "Paid", "USD 1.00 received"));

        // Filtered by text because the marketing notification posted first is in the same list.
        Notification payment = posted().stream()
                .filter(n -> "USD 1.00 received".equals(shadowOf(n).getContentText().toString())).findFirst().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The expected sound is the raw resource URI built from the package name and
        // R.raw.sound_payment_alert. The channel is looked up by the payment notification's own
        // channel id, so a channel left with the marketing message's sound fails this assert.
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.sound_payment_alert),
                manager.getNotificationChannel(payment.getChannelId()).getSound());
    }
}
