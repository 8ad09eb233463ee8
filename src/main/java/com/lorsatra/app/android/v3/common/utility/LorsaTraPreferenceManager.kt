/*
 * Wraps one private SharedPreferences file of string values. saveData writes asynchronously and
 * publishes non-empty values to an internal LiveData, removeAll clears the file later on the main
 * thread, and getLiveData hands out a separate observer per key.
 */
package com.lorsatra.app.android.v3.common.utility

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LorsaTraPreferenceManager(context: Context) {
    companion object {
        const val PREFERENCE_NAME = "LorsaTraPreferenceManager"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Holds the last non-empty value saved under any key, not tied to one key.
     */
    private val _preferenceLiveData = MutableLiveData<String>()

    fun saveData(key: String, value: String){
        sharedPreferences.edit().apply {
            putString(key, value)
            apply()
        }

        // Empty strings are still written to storage but are not published.
        if (value.isEmpty()){
            return
        }
        // LiveData.setValue must run on the main thread, so saveData has that requirement too.
        _preferenceLiveData.value = value
    }

    fun removeAll(){
        // clear all stored preferences after a short delay on the main thread
        Handler(Looper.getMainLooper()).postDelayed({
            sharedPreferences.edit().apply {
                // The clear runs 500 ms after the call, so reads made right after removeAll still
                // see old values.
                clear()
                apply()
            }
        }, 500L)
    }

    /**
     * Each call builds a new observer that reads the key only while it is observed.
     */
    fun getLiveData(key: String, defaultValue: String): LiveData<String> {
        return SharedPreferenceLiveData(sharedPreferences, key, defaultValue)
    }
}
