/*
 * Gson-mapped auth server reply holding access and refresh tokens, with lifetime read from the
 * expires_in key.
 */
package com.lorsatra.app.android.v3.module.setting.model.response

import com.google.gson.annotations.SerializedName

data class AuthServerAuthenticationResponse(
    @SerializedName("access_token")
    val accessToken : String,
    @SerializedName("refresh_token")
    val refreshToken : String,
    @SerializedName("expires_in")
    val lifetime : Int,
)
