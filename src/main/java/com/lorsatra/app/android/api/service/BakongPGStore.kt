/*
 * Keeps an access token, the time it was stored and a request-new-token flag in a private
 * SharedPreferences file of its own. The flag is set only by callers and is never derived from the
 * timestamp. Clearing the token removes all three values.
 */
package com.lorsatra.app.android.api.service

import android.content.Context

class BakongPGStore(private val context: Context) {

    companion object {
        private const val KEY_ACCESS_TOKEN = "accessTokenBakongPG"
        private const val KEY_TOKEN_CREATED_AT = "createdAt"
        private const val KEY_IS_REQUEST_NEW_TOKEN = "isRequestNewToken"
    }

    private val sharedPreferences = context.getSharedPreferences("bakong-pg-store", Context.MODE_PRIVATE)

    fun getAccessToken(): String? {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
    }

    fun setAccessToken(accessToken: String?) {
        with(sharedPreferences.edit()) {
            putString(KEY_ACCESS_TOKEN, accessToken)
            putLong(KEY_TOKEN_CREATED_AT, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * Defaults to true when the flag has never been written or was removed by clearAccessToken, so
     * an empty store reports that a new token is needed.
     */
    fun isRequestNewToken(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_REQUEST_NEW_TOKEN, true)
    }

    /**
     * setAccessToken leaves this flag untouched, so it changes only through this method and
     * clearAccessToken.
     */
    fun setRequestNewToken(isRequest: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(KEY_IS_REQUEST_NEW_TOKEN, isRequest)
            apply()
        }
    }

    fun clearAccessToken() {
        with(sharedPreferences.edit()) {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_TOKEN_CREATED_AT)
            remove(KEY_IS_REQUEST_NEW_TOKEN)
            apply()
        }
    }
}
