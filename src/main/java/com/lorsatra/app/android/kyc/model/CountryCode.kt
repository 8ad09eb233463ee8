/*
 * Holds one country record read by Gson: each field takes the JSON key named in its annotation and
 * stays null when that key is absent.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("countryCodeId") val countryCodeId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("isoAlpha2") val isoAlpha2: String?,
    @SerializedName("isoAlpha3") val isoAlpha3: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("nationality") val nationality: String?
)
