/*
 * Wraps a transaction reply: code and message carry the status, while data holds a
 * TransactionDataResponse, or null when the key is absent.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BakongPGTransactionResponse(
    @Expose
    @SerializedName("data")
    var data: TransactionDataResponse? = null,

    @Expose
    @SerializedName("code")
    var code: Int? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null
)
