/*
 * Carries a transfer request whose thirteen String fields Gson writes under the keys given in each
 * SerializedName. Every field is a non-null, mutable String, so the caller must supply the amount
 * and the user PIN as text before serializing.
 */
package com.lorsatra.app.android.api.data.request.bakong

import com.google.gson.annotations.SerializedName

data class BakongPGTransactionRequest(
    @SerializedName("msisdn") var msisdn: String,
    @SerializedName("amount") var amount: String,
    @SerializedName("walletId") var walletId: String,
    @SerializedName("participantCode") var participantCode: String,
    @SerializedName("participantName") var participantName: String,
    @SerializedName("currency") var currency: String,
    @SerializedName("type") var type: String,
    @SerializedName("userPin") var userPin: String,
    @SerializedName("remark") var remark: String,
    @SerializedName("walletName") var walletName: String,
    @SerializedName("senderName") var senderName: String,
    @SerializedName("receiverPhone") var receiverPhone: String,
    @SerializedName("walletType") var walletType: String
)
