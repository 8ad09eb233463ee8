/*
 * Posts system notifications for pushed messages; a tap opens the app, or a link from the message.
 * Each posting method builds the tap intent and wraps it in a PendingIntent. It then builds the
 * notification, creates its channel on Android O and later, and calls notify. inAppNotification
 * and paymentNotification also raise the stored unread count, record the notification id and send
 * a local broadcast so open screens can refresh; inAppNotification2 only posts. The private
 * helpers supply sound URIs: either the system default or a raw resource bundled with the app.
 */
package com.lorsatra.app.android.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.SplashActivity
import com.lorsatra.app.android.api.model.notification.NotificationBean
import com.lorsatra.app.android.common.Utils
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Builds and posts local notifications. The in-app builders share one channel id; payments have
 * their own channel, so that it keeps the payment sound.
 */
object BuildNotification {

    private const val TAG = "BuildNotification"

    /**
     * JvmStatic lets Java callers call BuildNotification.inAppNotification directly rather than
     * through INSTANCE.
     */
    @JvmStatic
    fun inAppNotification(mContext: Context, bean: NotificationBean) {
        try {
            // The push id doubles as the notification id, so a later push with the same id
            // replaces the earlier one on screen instead of adding a row.
            val notificationId = bean.dataSet.pushNotificationId
            val pushNotificationLinkBeanList = bean.dataSet.pushNotificationLinks

            //Create an Intent for the activity you want to start
            var resultIntent = Intent(mContext, SplashActivity::class.java)
            resultIntent.putExtra("int_load_from_notification", true)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Only the first link is used. It replaces the splash intent only when at least one
            // activity resolves it; otherwise a tap opens SplashActivity with the notification
            // extra.
            if (pushNotificationLinkBeanList.isNotEmpty()) {
                val pushNotificationLinkBean = pushNotificationLinkBeanList[0]
                val uri = pushNotificationLinkBean.uri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Links with the "lorsatra" scheme are pinned to this package so no other app can
                // handle them.
                if (uri.scheme != null && uri.scheme == "lorsatra") {
                    intent.setPackage("com.lorsatra.app.android")
                }
                val packageManager = mContext.packageManager
                val activities = packageManager.queryIntentActivities(intent, 0)
                val isIntentSafe = activities.size > 0
                if (isIntentSafe) {
                    resultIntent = intent
                }
            }

            val notificationTitle = bean.dataSet.notificationTitle
            val message = bean.dataSet.message

            //Create the PendingIntent
            val resultPendingIntent = PendingIntent.getActivity(
                mContext, 0, resultIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )
            // Shared with inAppNotification2, so both methods post to the same channel.
            val channelId = mContext.getString(R.string.default_notification_channel_id)
            val notificationBuilder =
                NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(notificationTitle)
                    .setContentText(message)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)

            // The builder's sound plays only before Android O; from O on, the channel's sound is
            // used instead.
            notificationBuilder.setSound(getInAppSound(mContext))
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification)
            notificationBuilder.color = mContext.resources.getColor(R.color.colorPrimary)
            // Messages over 30 characters get BigTextStyle so the whole text shows when expanded:
            // a 31-character message gets it, a 30-character one does not.
            if (message.length > 30) {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                // Creating a channel whose id already exists leaves its sound and importance
                // unchanged, so these settings only take effect the first time the channel is
                // created.
                val channel = NotificationChannel(
                    channelId,
                    mContext.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setShowBadge(false)
                channel.setSound(getInAppSound(mContext), audioAttributes)
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(notificationId, notificationBuilder.build())

            // Runs only after notify returned; a failure here is logged on its own and leaves the
            // posted notification in place.
            try {
                // Example: a stored count of 4 becomes 5 and is saved back.
                val notificationCount = Utils.loadNotificationCount(mContext) + 1
                // save notification count
                Utils.saveNotificationCount(mContext, notificationCount)
                Utils.saveNotificationIdReceived(mContext, notificationId)
                val localBroadcastManager = LocalBroadcastManager.getInstance(mContext)
                // Receivers registered in this process for this action get the notification type
                // and a marker saying a new notification arrived.
                val broadcastIntent = Intent("int_custom_action_bc")
                broadcastIntent.putExtra("int_push_notification_type", bean.type)
                broadcastIntent.putExtra("int_data_obj", "int_new_notification_bc")
                localBroadcastManager.sendBroadcast(broadcastIntent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        } catch (e: Exception) {
            // Any exception while building or posting is only logged, so this method never throws
            // to its caller, and nothing is posted if the failure comes before notify.
            Timber.e(e)
        }
    }

    /**
     * Posts a plain notification from a title and body that always opens SplashActivity, without
     * touching the stored count or sending a broadcast. Its PendingIntent request code is the
     * current time masked to its low 28 bits, which is always a non-negative Int; for example
     * 0x123456789 masks to 0x23456789. FLAG_UPDATE_CURRENT replaces the extras of any matching
     * pending intent.
     */
    fun inAppNotification2(mContext: Context, title: String?, body: String?) {
        try {
            //Create an Intent for the activity you want to start
            val resultIntent = Intent(mContext, SplashActivity::class.java)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            resultIntent.putExtra("int_load_from_notification", true)
            //Create the PendingIntent
            val resultPendingIntent = PendingIntent.getActivity(
                mContext, (System.currentTimeMillis() and 0xfffffff).toInt(),
                resultIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
            val channelId = mContext.getString(R.string.default_notification_channel_id)
            val notificationBuilder =
                NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .setSound(getSound())
                    .setPriority(NotificationCompat.PRIORITY_MAX)

            notificationBuilder.setSmallIcon(R.mipmap.ic_notification)
            notificationBuilder.color = mContext.resources.getColor(R.color.colorPrimary)
            // The body may be null here, which skips the expanded style.
            if (body != null && body.length > 30) {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
            }
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This channel shares its id with inAppNotification's and gets no custom sound
                // here; whichever method creates the channel first fixes its sound.
                val channel = NotificationChannel(
                    channelId,
                    mContext.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setShowBadge(false)
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 0 means each call replaces the notification this method posted before.
            notificationManager.notify(0, notificationBuilder.build())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Works like inAppNotification, but posts on its own channel with the payment sound, takes its
     * id from extRefId, and its tap always opens SplashActivity.
     */
    fun paymentNotification(mContext: Context, bean: NotificationBean) {
        try {
            // extRefId is both the notification id and the id recorded as received, so a repeat
            // with the same value replaces the earlier notification.
            val notificationId = bean.dataSet.extRefId
            //Create an Intent for the activity you want to start
            val resultIntent = Intent(mContext, SplashActivity::class.java)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            resultIntent.putExtra("int_load_from_notification", true)

            //Create the PendingIntent
            val resultPendingIntent = PendingIntent.getActivity(
                mContext, (System.currentTimeMillis() and 0xfffffff).toInt(),
                resultIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationTitle = bean.dataSet.notificationTitle
            val message = bean.dataSet.message
            // The channel name comes from txn_notification, which is the name users see for this
            // channel in system settings.
            val channelId = mContext.getString(R.string.payment_notification_channel_id)
            val notificationBuilder =
                NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(notificationTitle)
                    .setContentText(message)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(getPaySound(mContext))

            notificationBuilder.setSmallIcon(R.mipmap.ic_notification)
            notificationBuilder.color = mContext.resources.getColor(R.color.colorPrimary)
            // Same 30-character cutoff as inAppNotification.
            if (message.length > 30) {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                val channel = NotificationChannel(
                    channelId,
                    mContext.getString(R.string.txn_notification),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setShowBadge(false)
                channel.setSound(getPaySound(mContext), audioAttributes)
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(notificationId, notificationBuilder.build())
            // Same bookkeeping and broadcast as inAppNotification, so receivers can only tell a
            // payment apart by bean.type.
            try {
                val notificationCount = Utils.loadNotificationCount(mContext) + 1
                // save notification count
                Utils.saveNotificationCount(mContext, notificationCount)
                Utils.saveNotificationIdReceived(mContext, notificationId)
                val localBroadcastManager = LocalBroadcastManager.getInstance(mContext)
                val broadcastIntent = Intent("int_custom_action_bc")
                broadcastIntent.putExtra("int_push_notification_type", bean.type)
                broadcastIntent.putExtra("int_data_obj", "int_new_notification_bc")
                localBroadcastManager.sendBroadcast(broadcastIntent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The device's default notification sound, used only by inAppNotification2.
     */
    private fun getSound(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    private fun getInAppSound(context: Context): Uri {
        // Builds an android.resource URI from the package name and raw resource id, which the
        // notification system resolves to the bundled sound.
        return Uri.parse("android.resource://${context.packageName}/${R.raw.sound_app_alert}")
    }

    private fun getPaySound(context: Context): Uri {
        // Same form as getInAppSound, pointing at the payment sound.
        return Uri.parse("android.resource://${context.packageName}/${R.raw.sound_payment_alert}")
    }
}
