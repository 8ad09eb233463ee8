/*
 * Holds the display data for one list row, and a non-null maintenanceMessages blurs the row and
 * shows an alert instead of opening it.
 */
package com.lorsatra.app.android.v3.common.activity.list

import com.lorsatra.app.android.api.model.externalCatalog.MaintenanceMessages

data class LorsaTraV3ListItem(
    val title: String,
    val subtitle: String? = null,
    val iconDrawable: Int? = null,
    val iconUrl: String? = null,
    val identifier: String? = null,
    val maintenanceMessages: MaintenanceMessages? = null
)
