/*
 * Gson body pairing a customer with an msisdn and PIN. customerId is sent as customer_id.
 */
package com.lorsatra.app.android.v3.module.setting.model.request

import com.google.gson.annotations.SerializedName

data class BakongLinkAccountKeyRequest(
    @SerializedName("customer_id")
    val customerId: String,
    val msisdn: String,
    val pin: String
)
