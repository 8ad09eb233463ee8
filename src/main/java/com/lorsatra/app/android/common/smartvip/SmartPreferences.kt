/*
 * Stores two boolean flags in a private preferences file and records when either was last written.
 * Each setter writes its flag and then stamps the current time under a separate key. As a result,
 * getLatestUpdatedAt reads 0 until a flag is first set, and again after resetUpdatedAt or clear.
 */
package com.lorsatra.app.android.common.smartvip

import android.content.Context
import android.content.SharedPreferences

class SmartPreferences(context: Context) {
    private val sharedPreferences =
        context.getSharedPreferences(KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    fun getLatestUpdatedAt(): Long {
        return sharedPreferences.getLong(KEY_UPDATED_AT, 0L)
    }

    private fun setLatestUpdatedAt(value: Long) {
        sharedPreferences.edit().putLong(KEY_UPDATED_AT, value).apply()
    }

    fun isSmartVipActive(): Boolean {
        return sharedPreferences.getBoolean(KEY_SMART_VIP, false)
    }

    fun setSmartVipActive(value: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_SMART_VIP, value)
            .apply()
        // The timestamp goes through a second, separate apply, so the flag and its time are two
        // edits rather than one atomic change.
        setLatestUpdatedAt(System.currentTimeMillis())
    }

    fun isSmartCarrier(): Boolean {
        return sharedPreferences.getBoolean(KEY_SMART_OPERATOR, false)
    }

    fun setSmartCarrier(value: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_SMART_OPERATOR, value)
            .apply()
        setLatestUpdatedAt(System.currentTimeMillis())
    }

    fun resetUpdatedAt() {
        sharedPreferences.edit()
            .remove(KEY_UPDATED_AT)
            .apply()
    }

    /**
     * Removes every key in this file, the timestamp included, so the getters fall back to false
     * and 0.
     */
    fun clear() {
        sharedPreferences.edit()
            .clear()
            .apply()
    }

    companion object {
        private const val KEY_SHARED_PREFERENCES = "app-customer-operator"
        private const val KEY_UPDATED_AT = "updatedAt"
        private const val KEY_SMART_VIP = "isSmartVip"
        private const val KEY_SMART_OPERATOR = "isSmartOperator"
    }
}
