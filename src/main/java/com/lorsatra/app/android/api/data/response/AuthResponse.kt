package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * The aggregator's access token, kept in AggregatorStore and sent by AggregatorInterceptor.
 */
data class AuthResponse(
    @SerializedName("token") val token: String? = null
)
