/*
 * Builds SplashActivity under three starting states and checks which screen it starts. The check
 * is SignIn.next, which pumps the main looper until an activity of the given class has been
 * started and throws AssertionError if that never happens. The logged-in case first goes through
 * the login screens. The maintenance case points FirebaseRemoteConfig at a temporary properties
 * file and activates values from it. A finally block then writes maintenance off again and clears
 * the property, so the setting does not carry into later tests.
 */
package com.lorsatra.app.android;

import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lorsatra.app.android.activity.maintenance.AppMaintenanceActivity;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/**
 * The launcher screen opens the welcome screen, or the home screen once a customer has logged in; while the
 * remote config already holds maintenance mode for Android, the maintenance screen instead.
 */
@RunWith(AppTestRunner.class)
public class SplashRoutingTest {
    @Before
    public void server() throws Exception {
        // Runs before every test, so each routing case starts with StandInServer.ensureRunning
        // already called.
        StandInServer.ensureRunning();
    }

    @Test
    public void noCustomerOpensWelcome() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // There is no assert here on purpose: SignIn.next itself fails the test if WelcomeActivity
        // is not started within its 600 looper rounds.
        SignIn.next(WelcomeActivity.class.getName());
    }

    @Test
    public void loggedInCustomerOpensHome() throws Exception {
        // The login ends with SignIn.drain, so the Home intent found next was started by the
        // splash and not left over from the login.
        SignIn.asSokha();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignIn.next(SignIn.HOME);
        // Routing must also finish the splash, not only start Home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void knownMaintenanceOpensTheMaintenanceScreen() throws Exception {
        // An earlier launch fetched and activated maintenance mode for Android.
        File values = File.createTempFile("remote-config", ".properties");
        // The property carries the temporary file's path; activate writes the wanted values into
        // that same file before fetching.
        System.setProperty(FirebaseRemoteConfig.SETTING_PROPERTY, values.getPath());
        try {
            activate(values, "maintenance_mode_enabled=true\nmaintenance_platform=ANDROID\n");
            Robolectric.buildActivity(SplashActivity.class).setup();
            SignIn.next(AppMaintenanceActivity.class.getName());
        } finally {
            // Turns maintenance off and fetches again before clearing the property, so the
            // activated config does not leave later splashes on the maintenance screen.
            activate(values, "maintenance_mode_enabled=false\n");
            System.clearProperty(FirebaseRemoteConfig.SETTING_PROPERTY);
        }
    }

    /**
     * The minimum fetch interval is set to 0 before fetchAndActivate, so this fetch is not
     * answered from an earlier fetch still held by the fetch interval.
     */
    private static void activate(File values, String properties) throws Exception {
        Files.writeString(values.toPath(), properties);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
        config.fetchAndActivate();
    }
}
