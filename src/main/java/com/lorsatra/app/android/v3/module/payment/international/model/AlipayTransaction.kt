/*
 * Describes one remittance record, pairing receiver details and USD amount and fee with purpose,
 * partner, agent and result. It is Serializable, so Java serialization also needs every nested
 * field type to be Serializable.
 */
package com.lorsatra.app.android.v3.module.payment.international.model

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.alipay.BeneficiaryAgent
import com.lorsatra.app.android.api.data.alipay.TransferPurpose

import java.io.Serializable

/**
 * Gson reads the JSON keys transferTime and customerId into transactionDate and
 * receiverCustomerId; payerAddress and transactionRefId may be null.
 */
data class AlipayTransaction(
	val transactionId: String,
	@SerializedName("transferTime") val transactionDate: String,
	val receiverName: String,
	@SerializedName("customerId") val receiverCustomerId: String,
	val amountUsd: Double,
	val feeAmount: Double,
	val transferPurpose: TransferPurpose,
	val partner: InternationalRemittancePartner,
	val transferResult: AlipayResult,
	val payerAddress: String? = null,
	val beneficiaryAgent: BeneficiaryAgent,
	val transactionRefId: String? = null
) : Serializable
