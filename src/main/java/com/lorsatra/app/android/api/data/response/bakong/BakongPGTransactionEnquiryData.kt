/*
 * Holds the payload of a transaction enquiry reply, which Gson fills by JSON key; any key that is
 * missing leaves its field null.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amounts and the fee arrive as strings, so parse them before doing any arithmetic.
 */
data class BakongPGTransactionEnquiryData(
    @Expose
    @SerializedName("currencyCode")
    var currencyCode: String? = null,

    @Expose
    @SerializedName("bankAccountCurrency")
    var bankAccountCurrency: String? = null,

    @Expose
    @SerializedName("grossAmount")
    var grossAmount: String? = null,

    @Expose
    @SerializedName("netAmount")
    var netAmount: String? = null,

    @Expose
    @SerializedName("subscriberFee")
    var subscriberFee: String? = null
)
