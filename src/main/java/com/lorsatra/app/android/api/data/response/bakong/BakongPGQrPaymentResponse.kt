/*
 * Holds a QR payment reply that Gson parses; the JSON key "errorCode" fills code, and data carries
 * the payment details.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.SerializedName

data class BakongPGQrPaymentResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("errorCode")
    var code: Int? = null,
    @SerializedName("data")
    var data: BakongPGQrPaymentResponseData? = null,
)
