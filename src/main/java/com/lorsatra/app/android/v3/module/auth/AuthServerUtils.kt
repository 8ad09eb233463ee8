/*
 * Keeps the auth server's tokens in secure storage and exchanges an authorization code or the
 * stored refresh token for new ones. Both public perform paths build a request and pass it to the
 * request-taking performGenerateToken. That method calls the HTTP service and, on success with
 * data, stores the access token, refresh token, lifetime and current time. isTokenExpired compares
 * that stored time and lifetime with the clock, so it only gives an answer after storeToken has
 * run.
 */
package com.lorsatra.app.android.v3.module.auth

import android.content.Context
import android.content.Intent
import com.lorsatra.app.android.api.client.AuthServerHttpClient
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.common.storage.LorsaTraV3SecureStorage
import com.lorsatra.app.android.v3.module.setting.model.AuthServerToken
import com.lorsatra.app.android.v3.module.setting.model.request.AuthServerAuthenticationRequest
import timber.log.Timber

class AuthServerUtils {

    companion object {

        private const val KEY_ACCESS_TOKEN = "auth-server-access-token"
        private const val KEY_REFRESH_TOKEN = "auth-server-refresh-token"
        private const val KEY_TOKEN_LIFETIME = "auth-server-token-lifetime"
        private const val KEY_TOKEN_CREATED_AT = "auth-server-token-created-at"

        fun authServerLoginIntent(context: Context): Intent {
            return Intent(context, AuthServerLoginActivity::class.java)
        }

        fun storeToken(context: Context, accessToken: String, refreshToken: String, lifetime: Int) {
            with(LorsaTraV3SecureStorage.get(context)) {
                putString(KEY_ACCESS_TOKEN, accessToken)
                putString(KEY_REFRESH_TOKEN, refreshToken)
                putInt(KEY_TOKEN_LIFETIME, lifetime)
                // Milliseconds since the epoch; isTokenExpired measures elapsed time from this
                // value.
                putLong(KEY_TOKEN_CREATED_AT, System.currentTimeMillis())
            }
        }

        fun getToken(context: Context): String? {
            return LorsaTraV3SecureStorage.get(context).getString(KEY_ACCESS_TOKEN, null)
        }

        fun getRefreshToken(context: Context): String? {
            return LorsaTraV3SecureStorage.get(context).getString(KEY_REFRESH_TOKEN, null)
        }

        /**
         * Returns null when nothing has been stored, since both reads then fall back to 0.
         * Example: with a lifetime of 3600 and a token stored 4000 seconds ago, 4000 > 3600 gives
         * true. At 3600.9 seconds, integer division gives 3600, and the strict comparison still
         * gives false.
         */
        fun isTokenExpired(context: Context): Boolean? {
            LorsaTraV3SecureStorage.get(context).run {

                val lifetime = getInt(KEY_TOKEN_LIFETIME, 0)
                val createdAt = getLong(KEY_TOKEN_CREATED_AT, 0)

                if (lifetime == 0 && createdAt == 0L) return null
                return (System.currentTimeMillis() - createdAt) / 1000 > lifetime
            }
        }

        suspend fun performGenerateToken(context: Context, authorizedCode: String
                ,msisdn:String): AuthServerToken? {
            val request = AuthServerAuthenticationRequest.byAuthCode(authorizedCode,msisdn)
            return performGenerateToken(context, request)
        }

        suspend fun performRefreshToken(context: Context): AuthServerToken? {
            // A refresh token must already be stored by an earlier successful authentication; the
            // !! throws when getRefreshToken returns null.
            val request = AuthServerAuthenticationRequest.byRefreshToken(getRefreshToken(context)!!)
            return performGenerateToken(context, request)
        }

        suspend fun performGenerateToken(context: Context, request: AuthServerAuthenticationRequest):
                AuthServerToken? {
            val apiService = AuthServerHttpClient.get().service
            val response = apiService.authenticate(request)

            // Tokens are stored only when the response is a success and carries data. Any other
            // response logs its message and returns null, leaving previously stored tokens
            // unchanged.
            if (response.isSuccess && response.hasData()) {
                response.data!!.run {
                    storeToken(context, accessToken, refreshToken, lifetime)
                    // The returned object pairs TokenUtils' customer id with fixed grant type and
                    // scope strings and the new refresh token. The access token and lifetime are
                    // kept only in storage.
                    return AuthServerToken(TokenUtils.getCustomerId(), "authorization_code", "credential",refreshToken)
                }
            }

            Timber.e("[Auth Server] authentication error: %s", response.message)
            return null
        }
    }
}
