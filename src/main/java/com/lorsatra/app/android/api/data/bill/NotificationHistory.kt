package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName

/**
 * One entry of the notification history, under the keys of the notification list service. link
 * is the deep link the entry opens; an entry without one can't be opened.
 */
data class NotificationHistory(
    @SerializedName("notificationId") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("notificationLink") val link: String? = null
)
