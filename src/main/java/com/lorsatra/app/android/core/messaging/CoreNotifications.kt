/*
 * Turns one incoming push payload into an app action. handle reads type, status and a JSON dataSet
 * from the map, builds a NotificationBean, then picks one branch by type: local broadcasts
 * carrying the bean as JSON, an in-app or payment notification through BuildNotification, or
 * session and wallet updates through Utils and AccessTokenProvider. Types matching no branch are
 * ignored, and any exception inside handle is printed and swallowed, so the caller never sees a
 * failure.
 */
package com.lorsatra.app.android.core.messaging

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.notification.DataSet
import com.lorsatra.app.android.api.model.notification.NotificationBean
import com.lorsatra.app.android.common.AccessTokenProvider
import com.lorsatra.app.android.common.Enum.NotificationType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.fcm.BuildNotification
import java.util.Random

/**
 * Routes incoming notification payloads to in-app notifications or local broadcasts,
 * depending on the notification type.
 */
class CoreNotifications(private val context: Context) {

    fun handle(map: Map<String, String>, title: String?, body: String?) {
        try {
            val bean = NotificationBean()
            var notificationType = map["type"]
            val status = map["status"]
            val dataSetRaw = map["dataSet"]
            val gson = GsonProvider.shared

            // Both of these types are rewritten to MARKETING_NOTIFICATION, so they take the in-app
            // notification branch below and the bean carries the rewritten type.
            if (notificationType == "VERIFICATION_CODE") {
                notificationType = "MARKETING_NOTIFICATION"
            } else if (notificationType == "BULK_REWARD_TRANSFER_IN") {
                notificationType = "MARKETING_NOTIFICATION"
            }

            val dataSet: DataSet
            if (dataSetRaw != null) {
                // A present dataSet must be JSON that Gson can map to DataSet; malformed JSON
                // throws and ends handling in the catch block.
                dataSet = gson.fromJson(dataSetRaw, DataSet::class.java)
            } else {
                // Without a dataSet one is built from the envelope: the id is random in 65 to 79
                // (nextInt(15) gives 0 to 14, plus 65), and title and message default to the type
                // string unless the notification title or body is given.
                val randomPushNotifyId = Random().nextInt(15) + 65
                dataSet = DataSet()
                dataSet.pushNotificationId = randomPushNotifyId
                dataSet.notificationTitle = notificationType
                dataSet.message = notificationType
                if (title != null) {
                    dataSet.notificationTitle = title
                }
                if (body != null) {
                    dataSet.message = body
                }
            }

            bean.status = status
            bean.type = notificationType
            bean.dataSet = dataSet

            // Types are matched against enum names; the first branches and the coupon and quick
            // pay ones compare exactly, while the others ignore case, so "friends" matches FRIENDS
            // but "auam_qr_scanned" matches nothing.
            if (NotificationType.AUAM_QR_SCANNED.toString() == notificationType ||
                NotificationType.AUAM_PAYMENT_CONFIRMATION.toString() == notificationType
            ) {
                val jsonDataObj = gson.toJson(bean)
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                // Listeners receive the type and the whole bean serialized back to JSON under
                // these extra keys.
                val intent = Intent("int_custom_action_bc")
                intent.putExtra("int_push_notification_type", bean.type)
                intent.putExtra("int_data_obj", jsonDataObj)
                localBroadcastManager.sendBroadcast(intent)
            } else if (NotificationType.LOGIN_DEVICE_ALTERED.toString() == notificationType) {
                // The stored access token is cleared before the alert is shown.
                AccessTokenProvider.clear()
                Utils.showSessionOutAlert(context, context.getString(R.string.new_device_login))
            } else if (NotificationType.MARKETING_NOTIFICATION.toString().equals(notificationType, ignoreCase = true)) {
                BuildNotification.inAppNotification(context, bean)
            } else if (NotificationType.FRIENDS.toString().equals(notificationType, ignoreCase = true)) {
                // The saved friend count goes up by one on each FRIENDS message, before the
                // broadcast is sent.
                val friendNotifyCount = Utils.loadFriendNotificationCount(context)
                Utils.saveFriendNotificationCount(context, friendNotifyCount + 1)

                val jsonDataObj = gson.toJson(bean)
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                val intent = Intent("int_friend_action_bc")
                intent.putExtra("int_push_notification_type", bean.type)
                intent.putExtra("int_data_obj", jsonDataObj)
                localBroadcastManager.sendBroadcast(intent)

                // A visible notification is shown only when the envelope has a title; body may be
                // null.
                if (title != null) {
                    BuildNotification.inAppNotification2(context, title, body)
                }
            } else if (NotificationType.EXTERNAL_PUSH_APP.toString().equals(notificationType, ignoreCase = true)) {
                // The title in the bean is replaced by the localized notification string before
                // display, whatever the payload sent.
                bean.dataSet.notificationTitle = context.getString(R.string.notification)
                BuildNotification.paymentNotification(context, bean)
            } else if (NotificationType.WALLET_POS_UPGRADE.toString().equals(notificationType, ignoreCase = true)) {
                // This broadcast carries only the type, with no data object, after the wallet
                // group type is saved.
                Utils.setWalletGroupType(context, "Pi Pay Plus")
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                val intent = Intent("int_custom_action_bc")
                intent.putExtra("int_push_notification_type", bean.type)
                localBroadcastManager.sendBroadcast(intent)
            } else if (NotificationType.COUPON_REDEEM.toString() == notificationType) {
                val jsonDataObj = gson.toJson(bean)
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                // Coupon redemption uses its own action, so its receivers are separate from the
                // general custom action.
                val intent = Intent("int_custom_action_bc_qr_redeem")
                intent.putExtra("int_push_notification_type", bean.type)
                intent.putExtra("int_data_obj", jsonDataObj)
                localBroadcastManager.sendBroadcast(intent)
            } else if (NotificationType.COUPON_TRANSFER.toString() == notificationType) {
                BuildNotification.inAppNotification(context, bean)
            } else if (NotificationType.COUPON_REDEEM_MESG.toString() == notificationType) {
                BuildNotification.inAppNotification(context, bean)
            } else if (NotificationType.COUPON_CLAIM.toString() == notificationType) {
                BuildNotification.inAppNotification(context, bean)
            } else if (NotificationType.QUICK_PAY.toString() == notificationType) {
                val jsonDataObj = gson.toJson(bean)
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                // Quick pay payloads go out on their own action with the same type and JSON
                // extras.
                val intent = Intent("int_quick_pay_notifi")
                intent.putExtra("int_push_notification_type", bean.type)
                intent.putExtra("int_data_obj", jsonDataObj)
                localBroadcastManager.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            // Catching here means a bad payload is logged and dropped instead of propagating to
            // the messaging caller.
            e.printStackTrace()
        }
    }
}
