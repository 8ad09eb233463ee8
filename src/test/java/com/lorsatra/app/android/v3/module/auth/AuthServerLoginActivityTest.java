/*
 * Links a partner app by driving the screens in order: sign in, accept the terms, then read the
 * sign-in page address the login screen loaded. The test then fetches that page over HTTP and
 * hands its redirect back to the login screen, and passes the login result on to the apps screen,
 * which should report the service as activated. Picking the partner row then opens the key screen;
 * once a faked PIN result arrives, that screen shows a key.
 */
package com.lorsatra.app.android.v3.module.auth;

import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.v3.common.activity.LorsaTraV3SuccessActivity;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;
import com.lorsatra.app.android.v3.module.setting.LinkAccountAppsActivity;
import com.lorsatra.app.android.v3.module.setting.LinkAccountKeyActivity;
import com.lorsatra.app.android.v3.module.setting.LinkAccountTermConditionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Linking to a partner app signs in on the auth server's page, which hands back its code: the service is
 * activated; the partner app then gets a key to copy for the PIN.
 */
@RunWith(AppTestRunner.class)
public class AuthServerLoginActivityTest {
    @Test
    public void signInOnServerActivatesAndGivesAKey() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        Activity apps = Robolectric.buildActivity(LinkAccountAppsActivity.class).setup().get();
        // Handing back RESULT_OK for the terms screen is what lets the apps screen go on to start
        // the server login screen picked up next.
        shadowOf(apps).receiveResult(next(LinkAccountTermConditionActivity.class), Activity.RESULT_OK, new Intent());
        Intent page = next(AuthServerLoginActivity.class);
        AuthServerLoginActivity login = Robolectric.buildActivity(AuthServerLoginActivity.class, page).setup().get();
        WebView webView = login.findViewById(R.id.webView);

        // The address must carry the signed-in customer's number and ask for a code sent back to
        // the app's own callback scheme.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BuildConfig.SERVER_URL + "/auth/authorization?response_type=code&"));
        assertTrue(url, url.contains("msisdn=85512345678&"));
        assertTrue(url, url.endsWith("redirect_uri=lorsatra://auth/callback"));

        // The page signs the customer in and redirects back to the app, as the WebView follows it.
        HttpURLConnection signIn = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the Location header keeps the callback that the server
        // would send the WebView to.
        signIn.setInstanceFollowRedirects(false);
        // True means the login screen took the callback as its own; it should then finish with
        // RESULT_OK.
        assertTrue(login.handleUrl(webView, Uri.parse(signIn.getHeaderField("Location"))));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The login result is passed back by hand, as the framework would pass it to the screen
        // that started the login.
        shadowOf(apps).receiveResult(page, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertEquals(apps.getString(R.string.successful_activated_service),
                next(LorsaTraV3SuccessActivity.class).getStringExtra("message"));

        SignIn.clickable(apps.getWindow().getDecorView(), "Partner Shop").performClick();
        Activity key = Robolectric.buildActivity(LinkAccountKeyActivity.class, next(LinkAccountKeyActivity.class)).setup().get();
        // The PIN screen is never opened; its OK result, carrying the PIN, goes straight to the
        // key screen.
        shadowOf(key).receiveResult(next(PinInputActivity.class), Activity.RESULT_OK,
                new Intent().putExtra(PinInputActivity.EXTRA_PIN, "123456"));
        TextView shown = key.findViewById(R.id.txtKey);
        // The key arrives after a server round trip, so the test polls until the text begins with
        // "MK".
        until("no key to copy", () -> shown.getText().toString().startsWith("MK"));
    }
}
