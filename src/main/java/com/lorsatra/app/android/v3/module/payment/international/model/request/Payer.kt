package com.lorsatra.app.android.v3.module.payment.international.model.request

/**
 * The sender of a remittance; only the address is sent, the rest comes from the customer id.
 */
data class Payer(
    val address: String
)
