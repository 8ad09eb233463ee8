/*
 * Holds one popup message parsed by Gson; each field binds to its annotated key and stays null
 * when the key is absent.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class MessagePopup(
    @SerializedName("maintenanceMessagesId") var maintenanceMessagesId: Int? = null,
    @SerializedName("keyName") var keyName: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("contentMessage") var contentMessage: String? = null,
    @SerializedName("isActive") var isActive: String? = null
)
