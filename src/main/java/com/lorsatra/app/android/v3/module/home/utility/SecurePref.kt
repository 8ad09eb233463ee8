/*
 * Stores the biometric flag, the logout timeout and the first-login flag in
 * EncryptedSharedPreferences. Every getter and setter calls prefs(), which opens the store again
 * on each call. If opening fails, prefs() deletes the file and retries, and if that fails too it
 * falls back to plain SharedPreferences under the same name. Defaults apply when a key is absent:
 * biometric off, a 60000 ms timeout and first login true. InactivityWatcher and SessionManager
 * read the timeout from here.
 */
package com.lorsatra.app.android.v3.module.home.utility

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object SecurePref {

    private const val PREF_NAME = "secure_prefs_v2"
    private const val KEY_BIOMETRIC_ENABLED = "biometric_enabled"
    private const val KEY_LOGOUT_TIMEOUT = "logout_timeout"
    private const val KEY_FIRST_LOGIN = "key_first_login"
    private const val TAG = "SecurePref"

    /**
     * Recovery order is open, then wipe and recreate, then plain preferences, so a caller always
     * receives a SharedPreferences object and never an exception.
     */
    private fun prefs(context: Context): SharedPreferences = try {
        createEncryptedPrefs(context)
    } catch (ex: Exception) {
        Log.e(TAG, "EncryptedSharedPreferences could not be opened, wiping and recreating. Cause: ${ex.message}")
        try {
            // Deleting the file drops every stored value, so the getters return their defaults
            // after a wipe.
            context.deleteSharedPreferences(PREF_NAME)
            createEncryptedPrefs(context)
        } catch (inner: Exception) {
            Log.e(TAG, "Fallback to plain SharedPreferences after repeated EncryptedSharedPreferences failure.", inner)
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
    }

    private fun createEncryptedPrefs(context: Context): SharedPreferences {
        // Creates the AES-256-GCM master key in the Android Keystore, or reuses it if it already
        // exists.
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names are encrypted deterministically with AES256-SIV, so lookups by name still
        // work; values use AES256-GCM.
        return EncryptedSharedPreferences.create(
            PREF_NAME,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun setBiometricEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit { putBoolean(KEY_BIOMETRIC_ENABLED, enabled) }
    }

    fun isBiometricEnabled(context: Context): Boolean {
        return prefs(context).getBoolean(KEY_BIOMETRIC_ENABLED, false)
    }

    fun setLogoutTimeout(context: Context, value: Long) {
        prefs(context).edit { putLong(KEY_LOGOUT_TIMEOUT, value) }
    }

    fun getLogoutTimeout(context: Context): Long {
        // The default is 1 * 60 * 1000 = 60000 ms, one minute, used until setLogoutTimeout stores
        // a value.
        return prefs(context).getLong(KEY_LOGOUT_TIMEOUT, 1 * 60 * 1000L)
    }

    fun setFirstLogin(context: Context, isFirstLogin: Boolean) {
        prefs(context).edit { putBoolean(KEY_FIRST_LOGIN, isFirstLogin) }
    }

    fun isFirstLogin(context: Context): Boolean {
        // Reports true until setFirstLogin stores a value, or after the store has been wiped.
        return prefs(context).getBoolean(KEY_FIRST_LOGIN, true) // default true
    }


}
