/*
 * Request data naming a payment's receiver by wallet, agent and name.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.request

data class Payee(
    val walletId: String,
    val agentName: String,
    val firstName: String,
    val lastName: String
)
