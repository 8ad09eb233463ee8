/*
 * Holds whether maintenance mode is on, plus platform and message text.
 */
package com.lorsatra.app.android.api.model.maintenance

data class AppMaintenance (
    val isMaintenanceMode: Boolean,
    val maintenancePlatform: String,
    val maintenanceMessage: String
)
