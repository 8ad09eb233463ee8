/*
 * Describes one external biller catalogue entry as Gson reads it from JSON, keyed by the
 * @SerializedName names. It holds audit fields, identifiers, the provider name, two URLs, a logo
 * and integration settings. It nests its CatalogueGroup as a full object rather than as an id.
 */
package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is nullable and defaults to null, so Kotlin emits a no-argument
 * constructor and any key absent from the JSON stays null. createdBy is a Long while modifiedBy is
 * an Int.
 */
data class BillerExternalCatalogue(
    @SerializedName("createdBy")
    val createdBy: Long? = null,
    @SerializedName("createdDatetime")
    val createdDatetime: String? = null,
    @SerializedName("modifiedBy")
    val modifiedBy: Int? = null,
    @SerializedName("modifiedDatetime")
    val modifiedDatetime: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("externalCatalogueId")
    val externalCatalogueId: Long? = null,
    @SerializedName("serviceProviderName")
    val serviceProviderName: String? = null,
    @SerializedName("externalUrl")
    val externalUrl: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("authenticationType")
    val authenticationType: String? = null,
    @SerializedName("integrationType")
    val integrationType: String? = null,
    @SerializedName("catalogueGroup")
    val catalogueGroup: CatalogueGroup? = null,
    @SerializedName("externalUrl02")
    val externalUrl02: String? = null
)
