/*
 * Lists five transfer result codes, told apart only by their constant names.
 */
package com.lorsatra.app.android.v3.module.payment.international.model

enum class AlipayResultCode {
	SUCCESS,
	TRANSFER_IN_PROCESS,
	COMPLIANCE_PENDING,
	WAIT_BENEFICIARY_CONFIRM,
	ORDER_IS_CANCELED
}
