/*
 * Response model for a transfer cancellation, giving amounts, purpose and result beside the fields
 * inherited from DefaultResponse.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.response

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayResult

data class AlipayCancelResponse(
    @SerializedName("transferId") val transactionId: String,
    @SerializedName("transferTime") val transactionDate: String,
    val receiverName: String,
    @SerializedName("customerId") val receiverCustomerId: String,
    val amountUsd: Double,
    val feeAmount: Double,
    val transferPurpose: String,
    val transferResult: AlipayResult
) : DefaultResponse()
