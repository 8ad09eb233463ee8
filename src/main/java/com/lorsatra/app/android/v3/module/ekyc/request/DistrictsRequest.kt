/*
 * Pairs a customer identifier with an integer province identifier, immutably.
 */
package com.lorsatra.app.android.v3.module.ekyc.request

data class DistrictsRequest(
    val customerId: String,
    val provinceId: Int,
)
