/*
 * Holds the transfer payload's fields without fee, PIN or remark.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.request

data class AlipayValidationRequest(
    val customerId: String,
    val transferPurpose: String,
    val transferSubPurpose: String?,
    val deductCurrency: String,
    val deductAmount: Double,
    val transferCurrency: String,
    val transferAmount: Double,
    val payer: Payer,
    val payee: Payee,
    val referralCode: String?
)
