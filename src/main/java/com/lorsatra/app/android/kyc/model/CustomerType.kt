/*
 * Holds a customer type's name and code, each null when the JSON lacks its key.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class CustomerType(
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?
)
