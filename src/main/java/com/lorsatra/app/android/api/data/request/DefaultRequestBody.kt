/*
 * Envelope that Gson serializes as {"request": payload}; the payload may be null.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

open class DefaultRequestBody<T>(
    @SerializedName("request")
    val request: T? = null
)
