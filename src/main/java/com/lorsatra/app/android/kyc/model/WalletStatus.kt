/*
 * One wallet status parsed by Gson, with creator, creation time and version fields next to its id,
 * name and description, all nullable.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class WalletStatus(
    @SerializedName("createdBy") val createdBy: Int?,
    @SerializedName("createdDatetime") val createdDatetime: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("walletStatusId") val walletStatusId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?
)
