/*
 * Outer envelope: response nests a MessagePopupResponse beside a top-level status string.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class MessagePopupResponseBody(
    @SerializedName("response") val response: MessagePopupResponse? = null,
    @SerializedName("status") val status: String? = null
)
