package com.lorsatra.app.android.ui.activity.receive;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.fcm.MessagingService;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The receive screen shows Sokha's KHQR code from the wallet backend; when it is paid, the backend's push
 * (AUAM_PAYMENT_CONFIRMATION for that code) opens the success screen with the amount received.
 */
@RunWith(AppTestRunner.class)
public class ReceiveQrFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void showQrAndGetPaid() throws Exception {
        // As the home menu's Receive item opens it.
        Activity receive = Robolectric.buildActivity(ReceiveInitialQrActivity.class,
                ReceiveInitialQrActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ImageView image = receive.findViewById(R.id.imgQr);
        until("the QR image was not set", () -> image.getDrawable() instanceof BitmapDrawable);

        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(640, qr.getWidth());
        // The code the image encodes, as the screen keeps it per currency (Robolectric's legacy graphics don't
        // keep the pixels of the image with the logo drawn on, so it can't be read back from the image here).
        String code = ((Map<?, ?>) field(receive, "qrData")).get("KHR").toString();
        assertTrue(code, code.contains("85512345678@wallet"));
        assertTrue(code, code.contains("5303116"));

        // Share: the share sheet gets the QR card as a PNG through the app's FileProvider.
        receive.findViewById(R.id.imgBtnShare).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://com.lorsatra.app.android.provider.CoreFileProvider/images/shared_image.png",
                String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));

        // The push the backend sends once Dara has paid that code.
        Bundle push = new Bundle();
        push.putString("type", "AUAM_PAYMENT_CONFIRMATION");
        push.putString("status", "success");
        push.putString("dataSet", "{\"qrCode\":\"" + code + "\",\"status\":\"SUCCESS\",\"amount\":5000,\"currency\":\"KHR\","
                + "\"payerFirstName\":\"Dara\",\"payerLastName\":\"Kim\",\"payerMsisdn\":\"85598765432\"}");
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        Activity success = Robolectric.buildActivity(ReceiveQrSuccessActivity.class, next(ReceiveQrSuccessActivity.class)).setup().get();
        assertEquals("KHR 5,000", ((TextView) success.findViewById(R.id.tv_pay_value)).getText().toString());
        assertTrue(((TextView) success.findViewById(R.id.tv_user_name)).getText().toString().contains("Dara Kim"));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
