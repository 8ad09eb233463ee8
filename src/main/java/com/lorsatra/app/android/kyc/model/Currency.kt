/*
 * Pairs a currency id with its ISO code, each null when its JSON key is missing.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("currencyId") val currencyId: Int?,
    @SerializedName("isoCurrencyCode") val isoCurrencyCode: String?
)
