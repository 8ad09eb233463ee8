package com.lorsatra.app.android.common.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app language chosen by the user (a language tag such as "en" or "km") and applies it
 * to contexts: the application's and each activity's base context on attach, and the running
 * activity when the language changes. English until a language is chosen.
 */
public class LocaleManager {

    private static final String PREF_NAME = "locale_manager";
    private static final String KEY_LANGUAGE = "language";
    private static final String DEFAULT_LANGUAGE = "en";

    private final SharedPreferences prefs;

    public LocaleManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return prefs.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    /**
     * Applies the stored language; returns the context to use from now on.
     */
    public Context setLocale(Context context) {
        return updateResources(context, getLanguage());
    }

    /**
     * Stores the language and applies it to the given context's resources.
     */
    public Context setNewLocale(Context context, String language) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String language) {
        final Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        final Resources resources = context.getResources();
        final Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        // Updated in place so that a running activity shows the new language on its next
        // inflation; the returned context carries it for attachBaseContext.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
