/*
 * Gson request body carrying an identity code and an aggregator token under matching JSON keys.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

data class BillHistoryRequest(
    @field:SerializedName("identityCode")
    val identityCode: String,
    @field:SerializedName("aggregatorToken")
    val aggregatorToken: String
)
