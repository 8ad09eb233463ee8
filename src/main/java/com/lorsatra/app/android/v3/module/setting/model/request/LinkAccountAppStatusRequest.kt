/*
 * Pairs a customer with an app shortcut name. Both fields keep their Kotlin names when serialized.
 */
package com.lorsatra.app.android.v3.module.setting.model.request

data class LinkAccountAppStatusRequest(
    val customerId: String,
    val appShortcutName: String
)
