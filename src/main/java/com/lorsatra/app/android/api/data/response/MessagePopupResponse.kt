/*
 * Wraps the popup with its flags and status fields; messagePopup nests a MessagePopup, and every
 * field defaults to null when missing.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class MessagePopupResponse(
    @SerializedName("messagePopup") var messagePopup: MessagePopup? = null,
    @SerializedName("isPopup") var isPopup: Boolean? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("couponPackId") var couponPackId: Int? = null
)
