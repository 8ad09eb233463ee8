// Stand-in for FirebaseRemoteConfig of firebase-config (not served here); the Remote Config server cannot be had.
// It answers with the defaults that the app sets (setDefaultsAsync with its XML defaults), overlaid, once fetched and
// activated, by the values of a properties file named for the run: the system property "remote.config", or else the
// environment variable REMOTE_CONFIG (for example REMOTE_CONFIG=/tmp/rc.properties holding
// "maintenance_mode_enabled=true"). With neither, a fetch finds nothing new and only the defaults answer.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class FirebaseRemoteConfig {

    public static final String SETTING_PROPERTY = "remote.config";
    public static final String SETTING_ENV = "REMOTE_CONFIG";

    private static final Set<String> TRUE_VALUES = new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis = -1;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource of entry elements, each with a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            String element = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                } else if (event == XmlPullParser.TEXT && element != null) {
                    if ("key".equals(element)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(element)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    element = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the run's values and makes them the active ones; true when that changed the active values. Within the
     * minimum fetch interval of the last fetch nothing is read again, as the server's answer would come from cache.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return Tasks.forResult(false);
        }
        lastFetchMillis = now;
        String path = System.getProperty(SETTING_PROPERTY, System.getenv(SETTING_ENV));
        if (path == null || path.isEmpty()) {
            return Tasks.forResult(false);
        }
        Properties fetched = new Properties();
        try (InputStream in = new FileInputStream(new File(path))) {
            fetched.load(in);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Map<String, String> next = new HashMap<>();
        for (String name : fetched.stringPropertyNames()) {
            next.put(name, fetched.getProperty(name));
        }
        boolean changed = !next.equals(active);
        active.clear();
        active.putAll(next);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) {
            v = defaults.get(key);
        }
        return v != null ? v : "";
    }

    public boolean getBoolean(String key) {
        return TRUE_VALUES.contains(getString(key).trim().toLowerCase(Locale.ROOT));
    }
}
