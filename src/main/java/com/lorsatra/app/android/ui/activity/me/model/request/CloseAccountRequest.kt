/*
 * Holds an optional pin and reason as one immutable request payload.
 */
package com.lorsatra.app.android.ui.activity.me.model.request

data class CloseAccountRequest(
    val pin: String?,
    val reason: String?
)
