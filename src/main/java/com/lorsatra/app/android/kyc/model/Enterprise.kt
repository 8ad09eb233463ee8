/*
 * Holds an enterprise's name and registered name, both null when the JSON omits them.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class Enterprise(
    @SerializedName("name") val name: String?,
    @SerializedName("registeredName") val registeredName: String?
)
