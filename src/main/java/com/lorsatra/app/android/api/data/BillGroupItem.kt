/*
 * Holds one bill group as Gson maps it from JSON. Every field is nullable and defaults to null, so
 * a missing key leaves that field null instead of failing.
 */
package com.lorsatra.app.android.api.data

import com.google.gson.annotations.SerializedName

data class BillGroupItem(
    @SerializedName("createdBy")
    val createdBy: Long? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("payeeGroupTypeId")
    val payeeGroupTypeId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("serviceTypeLogoUrl")
    val serviceTypeLogoUrl: String? = null,
    @SerializedName("isAllExcluded")
    val isAllExcluded: String? = null,
    @SerializedName("serviceTypeLogoFullUrl")
    val serviceTypeLogoFullUrl: String? = null,
    @SerializedName("orderValue")
    val orderValue: Int? = null
) {
    /**
     * Treats the literal string "null" as absent: a value of "null" gives null, while any other
     * URL, or a real null, passes through unchanged.
     */
    val imageUrlOrNull: String?
        get() = if (serviceTypeLogoFullUrl == "null") null else serviceTypeLogoFullUrl
}
