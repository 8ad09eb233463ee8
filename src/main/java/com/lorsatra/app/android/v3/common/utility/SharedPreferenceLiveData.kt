/*
 * Exposes one string preference as LiveData. While it has active observers it loads the current
 * value and follows changes to that key, and it stops listening when it goes inactive.
 */
package com.lorsatra.app.android.v3.common.utility

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

class SharedPreferenceLiveData(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String = ""
) : LiveData<String>() {

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly. Changes to other
     * keys are ignored.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                value = sharedPreferences.getString(changedKey, defaultValue) ?: defaultValue
            }
        }

    override fun onActive() {
        super.onActive()
        // Reads before registering, so observers get the stored value even if it never changes.
        value = sharedPreferences.getString(key, defaultValue) ?: defaultValue
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        super.onInactive()
        // Changes made while inactive are not lost, because onActive reads the value again.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }
}
