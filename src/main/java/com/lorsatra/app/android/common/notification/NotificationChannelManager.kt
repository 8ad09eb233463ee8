/*
 * Reports whether notifications can reach the user by combining the app-wide switch with the state
 * of the default channel, whose id comes from a string resource.
 */
package com.lorsatra.app.android.common.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.lorsatra.app.android.R

class NotificationChannelManager(private val context: Context) {
    private val notificationManager = NotificationManagerCompat.from(context)
    val defaultChannelId = context.getString(R.string.default_notification_channel_id)

    val isAllEnabled: Boolean
        get() = notificationManager.areNotificationsEnabled()

    /**
     * Returns false when all notifications are off. Below Android O channels do not exist, so the
     * app-wide switch alone decides.
     */
    fun isDefaultChannelEnabled(): Boolean =
            if (isAllEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A channel that has not been created yet counts as enabled. Only importance
                    // NONE counts as turned off.
                    notificationManager.getNotificationChannel(defaultChannelId)?.let {
                        it.importance != NotificationManager.IMPORTANCE_NONE
                    } ?: true
                } else {
                    true
                }
            } else {
                false
            }
}
