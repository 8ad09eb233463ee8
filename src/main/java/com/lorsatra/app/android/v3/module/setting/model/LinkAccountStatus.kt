/*
 * Status record for one linked app. Only appCurrency may be null, and it implements Serializable
 * so it can be passed as one object.
 */
package com.lorsatra.app.android.v3.module.setting.model

import java.io.Serializable

data class LinkAccountStatus(
    val appId: Int,
    val appShortcutName: String,
    val appCustomerId: String,
    val appCurrency: String?,
    val date: String,
    val status: String
): Serializable
