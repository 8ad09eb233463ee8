package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.response.DefaultResponse

/**
 * A page of the notification history.
 */
class NotificationsListResponse(
    @SerializedName("notificationList") val items: List<NotificationHistory>? = null
) : DefaultResponse()
