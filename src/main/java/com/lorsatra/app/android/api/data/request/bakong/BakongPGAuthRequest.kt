/*
 * Auth request wrapping one string under JSON key data, marked @Expose for Gson.
 */
package com.lorsatra.app.android.api.data.request.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BakongPGAuthRequest(
    @Expose
    @SerializedName("data")
    val data: String,
)
