/*
 * Holds a customer's id, email, phone, wallet number and uuid, each read by Gson from its
 * annotated JSON key and null when missing.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class EmailRegisterResponse(
    @SerializedName("customerId") val customerId: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone1") val phone1: String?,
    @SerializedName("walletNumber") val walletNumber: String?,
    @SerializedName("uuid") val uuid: String?
)
