package com.lorsatra.app.android.v3.module.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 58: linking to a partner app signs in on the auth server's page and hands back its code. */
@RunWith(AppTestRunner.class)
public class AuthServerLoginActivityTest {
    @Test
    public void signInPageOnServerAndCallbackReturnsCode() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        AuthServerLoginActivity login = Robolectric.buildActivity(AuthServerLoginActivity.class).setup().get();
        WebView webView = login.findViewById(R.id.webView);

        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BuildConfig.SERVER_URL + "/auth/authorization?response_type=code&"));
        assertTrue(url, url.contains("msisdn=85512345678&"));
        assertTrue(url, url.endsWith("redirect_uri=lorsatra://auth/callback"));

        assertTrue(login.handleUrl(webView, Uri.parse("lorsatra://auth/callback?authorization_code=AC-1")));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("AC-1", AuthServerLoginActivity.Companion.getCode(shadowOf(login).getResultIntent()));
    }
}
