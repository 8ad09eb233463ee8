package com.lorsatra.app.android.core.messaging

import android.content.Context

/**
 * Entry point for messaging-related operations: handling an incoming
 * [handleMessageReceived] payload, storing a fresh registration token via
 * [onNewToken], and wrapping a Context with the app's locale via [wrapLocaleContext].
 */
interface CoreMessaging {
    /**
     * Processes an incoming remote message. [data] is the data payload as a flat
     * String map. [title] and [body] are the optional notification title and body
     * from the remote message envelope.
     */
    fun handleMessageReceived(data: Map<String, String>, title: String?, body: String?)

    /**
     * Processes a new FCM registration token.
     */
    fun onNewToken(registrationId: String)

    /**
     * Wraps the given [baseContext] with the app's locale-aware Context.
     */
    fun wrapLocaleContext(baseContext: Context?): Context
}
