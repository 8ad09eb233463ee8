/*
 * Gson body for an auth-server token call. grant_type chooses which optional fields get filled,
 * and the others stay null.
 */
package com.lorsatra.app.android.v3.module.setting.model.request

import com.google.gson.annotations.SerializedName

data class AuthServerAuthenticationRequest(
    @SerializedName("grant_type")
    val grantType: String,
    val code: String? = null,
    val msisdn: String? = null,
    @SerializedName("redirect_uri")
    val redirectUri: String? = null,
    val state: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
) {
    companion object {
        /**
         * Authorization-code grant. The redirect URI and state are fixed constants, so callers
         * pass only the code and msisdn.
         */
        fun byAuthCode(code: String, msisdn: String) = AuthServerAuthenticationRequest(
            grantType = "authorization_code",
            code = code,
            msisdn = msisdn,
            redirectUri = "lorsatra://auth/callback",
            state = "active"
        )

        /**
         * Refresh grant. Only grant_type and refresh_token are set.
         */
        fun byRefreshToken(refreshToken: String) = AuthServerAuthenticationRequest(
            grantType = "refresh_token",
            refreshToken = refreshToken
        )
    }
}
