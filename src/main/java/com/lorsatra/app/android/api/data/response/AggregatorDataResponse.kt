/*
 * Generic envelope for server replies; Gson fills each nullable field, and any key that is missing
 * leaves it null.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

class AggregatorDataResponse<T> {
    @SerializedName(value = "CODE", alternate = ["code"])
    val code: String? = null

    /**
     * Any of DATA, data or response maps to this payload, whose type is set by T.
     */
    @SerializedName(value = "DATA", alternate = ["data", "response"])
    val data: T? = null

    @SerializedName(value = "MESSAGE", alternate = ["message"])
    val message: String? = null

    @SerializedName("status")
    val status: String? = null
}
