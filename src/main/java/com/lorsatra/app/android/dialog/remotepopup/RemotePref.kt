/*
 * Stores two values in the private "remote_dialog" preferences file: whether the customer has seen
 * the coupon popup, and the last recorded version name. Writes use apply, so they are visible in
 * memory at once and reach disk asynchronously.
 */
package com.lorsatra.app.android.dialog.remotepopup

import android.content.Context
import android.content.SharedPreferences

class RemotePref(private val context: Context) {

    private val pref: SharedPreferences = context
        .getSharedPreferences("remote_dialog", Context.MODE_PRIVATE)

    fun isVersionDifferent(): Boolean {
        return versionName() != "2.7.0.0"
    }

    fun versionName(): String? {
        return pref.getString("versionName", "")
    }

    fun updateVersionName() {
        pref.edit()
            .putString("versionName", "2.7.0.0")
            .apply()
    }

    fun hasCustomerSeen(): Boolean {
        return pref.getBoolean("customerHasSeen", false)
    }

    fun setCustomerSeen() {
        pref.edit()
            .putBoolean("customerHasSeen", true)
            .apply()
    }
}
