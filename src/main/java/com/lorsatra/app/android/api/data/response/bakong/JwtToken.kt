package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JWT that the Bakong PG gateway issues, sent back as a Bearer token.
 */
data class JwtToken(
    @Expose
    @SerializedName("token")
    var token: String? = null
)
