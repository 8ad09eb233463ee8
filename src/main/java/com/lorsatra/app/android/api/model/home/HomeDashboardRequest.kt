/*
 * Pairs a customer ID with the version number the client currently holds.
 */
package com.lorsatra.app.android.api.model.home

data class HomeDashboardRequest(
    val customerId: String,
    val currentVersion: Int
)
