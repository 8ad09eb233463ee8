/*
 * Bill enquiry body; the consumerId property is sent under the key customerId.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils

/**
 * Unless passed explicitly, userId and token are fetched from TokenUtils when each instance is
 * constructed.
 */
data class BillEnquiryRequest(
    @SerializedName("billerId") val billerId: Long,
    @SerializedName("customerId") val consumerId: String,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("user_id") val userId: String = TokenUtils.getCustomerId(),
    @SerializedName("token") val token: String = TokenUtils.getAccessTokenWithoutSignature(),
    @SerializedName("remark") val remark: String? = null)
