/*
 * Stores one access token and the time it was stored in a private SharedPreferences file. That
 * timestamp decides whether a fresh token is needed. Both setAccessToken and clearAccessToken
 * change the timestamp, so shouldRequestNewToken always reflects whichever of them ran last.
 */
package com.lorsatra.app.android.api.service

import android.content.Context
import com.lorsatra.app.android.R
import java.util.concurrent.TimeUnit

class AggregatorStore(private val context: Context) {

    companion object {
        private val KEY_FILE = R.raw.aggregator_public_key
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_TOKEN_CREATED_AT = "tokenCreatedAt"
    }

    private val sharedPreferences = context.getSharedPreferences("aggregator-store", Context.MODE_PRIVATE)

    /** The token as a property, read and written through the functions below. */
    var accessToken: String?
        @JvmName("accessTokenValue") get() = getAccessToken()
        /**
         * The property and the functions below read and write the same preference key, so either
         * path sees the other's writes.
         */
        @JvmName("accessTokenValue") set(value) = setAccessToken(value)

    fun getAccessToken(): String? {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
    }

    /**
     * Each write also stores the current time, which restarts the two-day window from this call.
     */
    fun setAccessToken(accessToken: String?) {
        with(sharedPreferences.edit()) {
            putString(KEY_ACCESS_TOKEN, accessToken)
            putLong(KEY_TOKEN_CREATED_AT, System.currentTimeMillis())
            apply()
        }
    }

    fun getTokenCreatedAt(): Long {
        return sharedPreferences.getLong(KEY_TOKEN_CREATED_AT, 0)
    }

    /**
     * Returns true when no timestamp is stored, or when 48 hours or more have passed since it. For
     * example, a token stored 47 hours ago gives false and one stored 48 hours ago gives true.
     */
    fun shouldRequestNewToken(): Boolean {
        // Always make a call when called first time.
        if (getTokenCreatedAt() == 0L) {
            return true
        }
        return ((System.currentTimeMillis() - getTokenCreatedAt()) < TimeUnit.DAYS.toMillis(2))
            .not()
    }

    /**
     * Removing the timestamp as well makes the next shouldRequestNewToken call return true.
     */
    fun clearAccessToken() {
        with(sharedPreferences.edit()) {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_TOKEN_CREATED_AT)
            apply()
        }
    }
}
