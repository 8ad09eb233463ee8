package com.lorsatra.app.android.v3.module.home.utility

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Tracks when the app last went to the background, in a plain file separate from SecurePref.
 */
object SessionManager {

    private const val PREF_NAME = "session_prefs"
    private const val KEY_LAST_BACKGROUND_TIME = "last_background_time"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Records the current time as the last background time
     */
    fun recordBackgroundTime(context: Context) {
        prefs(context).edit {
            putLong(KEY_LAST_BACKGROUND_TIME, System.currentTimeMillis())
        }
    }

    /**
     * Returns true if biometric authentication should pop up
     *
     * @param context app context
     * @param isFreshLaunch true on a fresh launch
     */
    fun shouldRequireBiometric(context: Context, isFreshLaunch: Boolean): Boolean {
        // Always check biometric on fresh launch
        if (isFreshLaunch) return true

        val lastTime = prefs(context).getLong(KEY_LAST_BACKGROUND_TIME, 0L)
        // 0 means no background time is recorded (never set, or removed by biometricVerified or
        // clear), so no prompt is needed.
        if (lastTime == 0L) return false // nothing to check

        // Example: with the 60,000 ms default, returning after 90,000 ms prompts, but exactly
        // 60,000 ms does not, because the check is strictly greater.
        val elapsed = System.currentTimeMillis() - lastTime

        // Check biometric if inactive longer than logout timeout
        return elapsed > SecurePref.getLogoutTimeout(context)
    }

    /**
     * Clears the recorded background time after biometric verification
     */
    fun biometricVerified(context: Context) {
        prefs(context).edit {
            remove(KEY_LAST_BACKGROUND_TIME)
        }
    }

    /**
     * Clears all session data.
     */
    fun clear(context: Context) {
        prefs(context).edit { clear() }
    }

    /**
     * Clears session data and resets the biometric flag and logout timeout to their defaults.
     */
    fun resetToDefault(context: Context) {
        // Clears only session_prefs. SecurePref's first-login flag is left as it was.
        clear(context) // Clear any lingering session data
        // Directly set safe defaults and rely on SecurePref to write them.
        SecurePref.setBiometricEnabled(context, false)
        SecurePref.setLogoutTimeout(context, 1 * 60 * 1000L)
    }
}
