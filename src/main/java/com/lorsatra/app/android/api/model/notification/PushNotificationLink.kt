/*
 * Wraps a nullable link string and parses it into an Android Uri on each call.
 */
package com.lorsatra.app.android.api.model.notification

import android.net.Uri

data class PushNotificationLink(val value: String?) {

    fun uri(): Uri {
        return Uri.parse(value)
    }
}
