/*
 * Wraps a transaction enquiry reply: code and message carry the status, and data holds the enquiry
 * details or stays null when absent.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BakongPGTransactionEnquiryResponse(
    @Expose
    @SerializedName("data")
    var data: BakongPGTransactionEnquiryData? = null,

    @Expose
    @SerializedName("code")
    var code: Int? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null
    )
