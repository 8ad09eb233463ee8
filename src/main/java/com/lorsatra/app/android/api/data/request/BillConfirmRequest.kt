/*
 * Bill payment confirmation body; SerializedName pins each Gson key, so paidAmount is sent as
 * paid_amount whatever the property is called.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

/**
 * Only remark (null) and discount (0.0) have defaults; the rest are required.
 */
data class BillConfirmRequest(
    @SerializedName("fee") val fee: Double,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("paid_amount") val paidAmount: Double,
    @SerializedName("amount") val amount: Double,
    @SerializedName("id") val id: String,
    @SerializedName("total") val total: Double,
    @SerializedName("encrypted") val encrypted: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("wallet") val wallet: String,
    @SerializedName("billerId") val billerId: Long,
    @SerializedName("discount") val discount: Double = 0.0
)
