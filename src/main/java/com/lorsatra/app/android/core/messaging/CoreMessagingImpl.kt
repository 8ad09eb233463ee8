/*
 * Implements messaging by forwarding payloads to one CoreNotifications instance built from the
 * same context, saving new tokens through Utils, and delegating locale wrapping to the
 * application's locale manager.
 */
package com.lorsatra.app.android.core.messaging

import android.content.Context
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.common.Utils

/**
 * Implementation of [CoreMessaging].
 * Incoming messages are delegated to [CoreNotifications].
 */
class CoreMessagingImpl(private val context: Context) : CoreMessaging {

    private val coreNotifications = CoreNotifications(context)

    override fun handleMessageReceived(data: Map<String, String>, title: String?, body: String?) {
        coreNotifications.handle(data, title, body)
    }

    override fun onNewToken(registrationId: String) {
        // Saves the token, then clears the updated flag for it.
        Utils.setFcmToken(context, registrationId)
        Utils.setIsFcmTokenUpdated(context, false)
    }

    override fun wrapLocaleContext(baseContext: Context?): Context =
        LorsaTraApplication.localeManager.setLocale(baseContext)
}
