/*
 * Holds one personal ID type parsed by Gson, with creator, creation time and version fields next
 * to its id, name and description.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class PersonalIdType(
    @SerializedName("createdBy") val createdBy: Int?,
    @SerializedName("createdDatetime") val createdDatetime: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("personalIdTypeId") val personalIdTypeId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?
)
