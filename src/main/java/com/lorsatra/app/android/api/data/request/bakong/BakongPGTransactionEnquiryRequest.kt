/*
 * Holds the JSON body of a transaction enquiry, with Gson names taken from @SerializedName. All
 * ten fields are required non-null strings set through the constructor. That includes amount, so
 * it is sent as a JSON string rather than a number.
 */
package com.lorsatra.app.android.api.data.request.bakong

import com.google.gson.annotations.SerializedName

data class BakongPGTransactionEnquiryRequest(
    @SerializedName("msisdn")
    var msisdn: String,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("walletId")
    var walletId: String,

    @SerializedName("participantCode")
    var participantCode: String,

    @SerializedName("participantName")
    var participantName: String,

    @SerializedName("currency")
    var currency: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("userPin")
    var userPin: String,

    @SerializedName("receiverPhone")
    var receiverPhone: String,

    @SerializedName("walletType")
    var walletType: String,
)
