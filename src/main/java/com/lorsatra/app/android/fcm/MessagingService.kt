/*
 * Receives Firebase Cloud Messaging callbacks and hands each one to the CoreMessaging instance
 * from CoreServices, which does the actual handling.
 */
package com.lorsatra.app.android.fcm

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.core.messaging.CoreMessaging

class MessagingService: FirebaseMessagingService() {

    /**
     * Fetched when the service is constructed, before the system attaches a context, so
     * attachBaseContext can already use it.
     */
    private val messaging: CoreMessaging = CoreServices.getMessaging()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(messaging.wrapLocaleContext(base))
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Title and body are null when the message carries only a data payload.
        messaging.handleMessageReceived(remoteMessage.data, remoteMessage.notification?.title, remoteMessage.notification?.body)
    }

    override fun onNewToken(registrationId: String) {
        super.onNewToken(registrationId)
        messaging.onNewToken(registrationId)
    }
}
