package com.lorsatra.app.android.activity.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.activity.game.GameProductListActivity;
import com.lorsatra.app.android.activity.languageswitch.LanguageSwitchActivity;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Deep links: a lorsatra:// link opens its screen with the home screen under it. */
@RunWith(AppTestRunner.class)
public class DeepLinkRoutingTest {
    @Before
    public void server() throws Exception {
        StandInServer.ensureRunning();
    }

    /**
     * setup() runs create, start and resume, so the routing decision has been made by the time the
     * activity is returned. Callers read its result and isFinishing from it.
     */
    private static Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(AppLinkActivity.class, view).setup().get();
    }

    @Test
    public void linkOpensItsScreenOverHome() throws Exception {
        SignIn.asSokha();
        Activity link = open("lorsatra://settings/language");
        List<String> started = new java.util.ArrayList<>();
        // The login already drained its own intents, so only the starts caused by the link remain
        // here.
        for (Intent intent : SignIn.drain()) started.add(intent.getComponent().getClassName());
        // The order is not fixed, so the classes are compared as a set. The size check that
        // follows then requires each of the two screens to be started exactly once.
        assertEquals(java.util.Set.of(SignIn.HOME, LanguageSwitchActivity.class.getName()), new java.util.HashSet<>(started));
        assertEquals(2, started.size());
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());
        assertTrue(link.isFinishing());
    }

    @Test
    public void pathParameterReachesTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Calls createIntent without any activity. The trailing path segment of the link must
        // arrive as the string extra billerId, so "77" stays "77".
        Intent intent = LocalAppLinkInvoker.createIntent(app, "lorsatra://payments/games/77");
        assertNotNull(intent);
        assertEquals(GameProductListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("77", intent.getStringExtra("billerId"));
        // A path with no matching screen yields null instead of an intent.
        assertNull(LocalAppLinkInvoker.createIntent(app, "lorsatra://no/such/screen"));
    }

    @Test
    public void unknownLinkIsRefused() throws Exception {
        SignIn.asSokha();
        Activity link = open("lorsatra://no/such/screen");
        // The refusal must start nothing, not even Home.
        assertTrue(SignIn.drain().isEmpty());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(link).getResultCode());
        // getBooleanExtra defaults to true here, so this passes only if the result intent
        // explicitly carries isSuccessful=false.
        assertFalse(shadowOf(link).getResultIntent().getBooleanExtra("isSuccessful", true));
    }

    @Test
    public void loggedOutLinkOpensWelcome() throws Exception {
        // No login happens in this test, so the link must lead to the welcome screen alone instead
        // of the linked screen.
        open("lorsatra://settings/language");
        List<Intent> started = SignIn.drain();
        assertEquals(1, started.size());
        assertEquals(WelcomeActivity.class.getName(), started.get(0).getComponent().getClassName());
    }
}
