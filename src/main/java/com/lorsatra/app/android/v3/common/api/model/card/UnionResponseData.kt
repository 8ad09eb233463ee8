/*
 * Gson model pairing a message with a UnionResponse payload; both fields default to null and carry
 * @Expose, so neither is dropped by expose-only serialization.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnionResponseData(
    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("data")
    var data: UnionResponse? = null,
)
