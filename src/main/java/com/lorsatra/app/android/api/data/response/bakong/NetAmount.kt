/*
 * Gson model for a net amount: one optional string read from the JSON key "amount", null when the
 * key is absent.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NetAmount(@Expose
                     @SerializedName("amount")
                     var amount: String? = null)
