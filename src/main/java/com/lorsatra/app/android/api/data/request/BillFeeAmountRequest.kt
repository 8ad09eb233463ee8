/*
 * Three required fields, each serialized by Gson under its own property name.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

data class BillFeeAmountRequest(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency")  val currency: String
)
