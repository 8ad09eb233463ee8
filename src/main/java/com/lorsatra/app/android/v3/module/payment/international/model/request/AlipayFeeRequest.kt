/*
 * Pairs a customer ID with a transfer amount held as a Double.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.request

data class AlipayFeeRequest(
    val customerId: String,
    val transferAmount: Double
)
