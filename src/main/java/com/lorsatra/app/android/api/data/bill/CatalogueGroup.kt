/*
 * Models the catalogue group that BillerExternalCatalogue nests, mapped from JSON by Gson through
 * its @SerializedName keys.
 */
package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a group object with missing keys still
 * deserializes, leaving those fields null.
 */
data class CatalogueGroup(
    @SerializedName("createdBy")
    val createdBy: Long? = null,
    @SerializedName("createdDatetime")
    val createdDatetime: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("catalogueGroupId")
    val catalogueGroupId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null
)
