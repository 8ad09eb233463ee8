package com.lorsatra.app.android.api.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The paid bill as the aggregator confirms it, shown on the success screen: the payment's
 * reference id and the wallet transaction id, the consumer and biller, and the amount paid.
 */
@Parcelize
data class BillConfirmBody(
    @SerializedName("id") val id: String? = null,
    @SerializedName("lorsatraId") val lorsatraId: String? = null,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("serviceProviderName") val serviceProviderName: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("remark") val remark: String? = null
) : Parcelable
