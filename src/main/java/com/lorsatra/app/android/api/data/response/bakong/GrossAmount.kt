/*
 * Wraps one amount, kept as the JSON string Gson reads, or null when absent.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GrossAmount(

        @Expose
        @SerializedName("amount")
        var amount: String? = null
)
