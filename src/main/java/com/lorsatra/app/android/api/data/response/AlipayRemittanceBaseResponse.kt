/*
 * Bundles the transfer purposes, beneficiary agents, exchange rate and an optional referral code
 * into one response, along with whatever DefaultResponse adds. Only referralCode is nullable in
 * Kotlin's types.
 */
package com.lorsatra.app.android.api.data.response

import com.lorsatra.app.android.api.data.alipay.BeneficiaryAgent
import com.lorsatra.app.android.api.data.alipay.TransferPurpose

import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers

data class AlipayRemittanceBaseResponse(
    val transferPurposes: List<TransferPurpose>,
    val beneficiaryAgents: List<BeneficiaryAgent>,
    val exchangeRate: SimfonieFinancialWalletTransfers.SimfonieExchangeRate,
    val referralCode: String?,
) : DefaultResponse()
