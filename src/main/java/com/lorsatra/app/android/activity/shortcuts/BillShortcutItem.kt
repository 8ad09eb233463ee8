/*
 * Holds one bill shortcut as read by Gson under the given JSON keys; ShortcutsListAdapter matches
 * rows between list updates by id.
 */
package com.lorsatra.app.android.activity.shortcuts

import com.google.gson.annotations.SerializedName
import java.util.Date

data class BillShortcutItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("createdAt")
    val createdAt: Date? = null
)
