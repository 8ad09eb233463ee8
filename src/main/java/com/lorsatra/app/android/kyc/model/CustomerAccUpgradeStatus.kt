/*
 * Holds an account upgrade status from JSON; its id, name and description stay null when their
 * keys are absent.
 */
package com.lorsatra.app.android.kyc.model

import com.google.gson.annotations.SerializedName

data class CustomerAccUpgradeStatus(
    @SerializedName("cusAccUpgrdeStatusId") val cusAccUpgrdeStatusId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?
)
