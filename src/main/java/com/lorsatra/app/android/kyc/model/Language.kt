/*
 * Holds one language record parsed by Gson, each JSON key mapped to a nullable field.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("languageId") val languageId: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?
)
