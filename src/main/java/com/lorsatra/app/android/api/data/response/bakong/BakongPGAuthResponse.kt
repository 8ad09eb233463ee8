package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Bakong PG Authentication Response
 *
 * Response from Bakong PG gateway when requesting JWT token
 *
 * @property data Container for JWT token data
 * @property code Response code
 * @property message Response message
 */
data class BakongPGAuthResponse(
    @Expose
    @SerializedName("data")
    var data: JwtToken? = null,

    @Expose
    @SerializedName("code")
    var code: Int? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null
)
