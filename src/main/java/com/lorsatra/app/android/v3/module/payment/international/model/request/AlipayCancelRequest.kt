/*
 * Groups a customer ID, a transaction ID and a PIN into one immutable value.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.request

data class AlipayCancelRequest(
    val customerId: String,
    val transactionId: String,
    val pin: String
)
