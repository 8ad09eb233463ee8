package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An amount of a Bakong PG QR payment, kept as the raw string.
 */
data class BakongPGQrAmount(
    @Expose
    @SerializedName("amount")
    var amount: String? = null
)
