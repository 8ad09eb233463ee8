/*
 * Pairs a customer ID with a transaction ID as one immutable value.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.request

data class AlipayEnquiryRequest(
    val customerId: String,
    val transactionId: String
)
