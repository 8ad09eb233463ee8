/*
 * Pairs a customer ID with an operating-system string in one request model.
 */
package com.lorsatra.app.android.api.model.home

data class HomeDataRequest(
    val customerId: String,
    val os: String
)
