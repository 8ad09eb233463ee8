/*
 * Bundles purpose, both currency and amount pairs, payer, payee, fee, PIN and remark into one
 * transfer value.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.request

data class AlipayTransferRequest(
    val customerId: String,
    val transferPurpose: String,
    val transferSubPurpose: String?,
    val deductCurrency: String,
    val deductAmount: Double,
    val transferCurrency: String,
    val transferAmount: Double,
    val payer: Payer,
    val payee: Payee,
    val fee: Double,
    val pin: String,
    val remark: String,
    val referralCode: String?
)
