/*
 * Gson model for one biller currency record with audit fields, a version and a payee type id.
 * Every field is nullable with a null default.
 */
package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName

data class BillerCurrencyList(
    @SerializedName("createdBy")
    val createdBy: Long? = null,
    @SerializedName("createdDatetime")
    val createdDatetime: String? = null,
    @SerializedName("modifiedBy")
    val modifiedBy: Long? = null,
    @SerializedName("modifiedDatetime")
    val modifiedDatetime: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("billerCurrencyId")
    val billerCurrencyId: Long? = null,
    @SerializedName("payeeTypeId")
    val payeeTypeId: Long? = null,
    @SerializedName("currency")
    val currency: Currency? = null
)
