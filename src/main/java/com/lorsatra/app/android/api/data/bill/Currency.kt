/*
 * Models a currency record returned by the API, mapped from JSON by Gson through its
 * @SerializedName keys.
 */
package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys are tolerated. isoCurrencyCode and currencySymbol
 * are kept as plain strings with no format check here.
 */
data class Currency(
    @SerializedName("createdBy")
    val createdBy: Long? = null,
    @SerializedName("createdDatetime")
    val createdDatetime: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("currencyId")
    val currencyId: Long? = null,
    @SerializedName("isoCurrencyCode")
    val isoCurrencyCode: String? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null
)
