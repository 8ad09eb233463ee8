package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName

/**
 * How a biller is paid, by name: "DIRECT", "PAYGO", "WEB_LINK" and the like.
 */
data class PayeeIntegrationType(
    @JvmField @SerializedName("name") val name: String? = null
)
