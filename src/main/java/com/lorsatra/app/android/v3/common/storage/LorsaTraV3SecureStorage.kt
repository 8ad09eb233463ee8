/*
 * Stores string, int and long values in an EncryptedSharedPreferences file. Keys are encrypted
 * with AES-256-SIV and values with AES-256-GCM, under a master key built with the AES256_GCM
 * scheme. The first get call creates one instance for the whole process, and every later call
 * reuses it. Each put goes through the edit extension, which applies the change asynchronously by
 * default.
 */
package com.lorsatra.app.android.v3.common.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class LorsaTraV3SecureStorage(
    context: Context
) {
    companion object {
        private lateinit var instance: LorsaTraV3SecureStorage

        /**
         * Only the first call's context builds the preferences; later calls get the same instance
         * whatever context they pass.
         */
        fun get(context: Context): LorsaTraV3SecureStorage {
            if (!Companion::instance.isInitialized)
                instance = LorsaTraV3SecureStorage(context)
            return instance
        }
    }

    private val pref: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "lorsatra-secure-storage",
        MasterKey
            .Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun putString(key: String, value: String) {
        pref.edit {
            putString(key, value)
        }
    }

    /**
     * Returns defValue when the key has never been stored.
     */
    fun getString(key: String, defValue: String?): String? {
        return pref.getString(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        pref.edit {
            putInt(key, value)
        }
    }

    fun getInt(key: String, defValue: Int): Int {
        return pref.getInt(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        pref.edit {
            putLong(key, value)
        }
    }

    fun getLong(key: String, defValue: Long): Long {
        return pref.getLong(key, defValue)
    }
}
