/*
 * Holds a bill fee quote that Gson fills from the annotated JSON keys; every field is nullable, so
 * a missing key leaves it null.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class BillFee(
    @SerializedName("transaction_id")
    val transactionId: String? = null,

    @SerializedName("totalAmount")
    val totalAmount: Double? = null,

    @SerializedName("billAmount")
    val billAmount: Double? = null,

    @SerializedName("fee")
    val fee: Double? = null,

    @SerializedName("currency")
    val currency: String? = null
)
