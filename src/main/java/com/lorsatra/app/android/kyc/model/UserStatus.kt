/*
 * One user status parsed by Gson, with a nullable name and description.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class UserStatus(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?
)
