/*
 * Pairs a customer identifier with an integer district identifier, immutably.
 */
package com.lorsatra.app.android.v3.module.ekyc.request

data class CommunesRequest(
    val customerId: String,
    val districtId: Int,
)
