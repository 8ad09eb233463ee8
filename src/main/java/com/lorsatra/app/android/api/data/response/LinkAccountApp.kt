/*
 * Describes one app entry with its id, names, icon URL, status id and optional maintenance
 * messages, and supports Java serialization.
 */
package com.lorsatra.app.android.api.data.response

import com.lorsatra.app.android.api.model.externalCatalog.MaintenanceMessages

import java.io.Serializable

data class LinkAccountApp(
    val appId: Int,
    val appName: String,
    val appShortcutName: String,
    val iconUrl: String,
    val statusId: Int,
    val maintenanceMessages: MaintenanceMessages? = null,
) : Serializable
