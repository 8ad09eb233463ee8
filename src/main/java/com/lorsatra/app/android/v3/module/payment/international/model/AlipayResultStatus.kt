/*
 * Declares three single-letter status constants with no fields or behavior.
 */
package com.lorsatra.app.android.v3.module.payment.international.model

enum class AlipayResultStatus {
	F,
	U,
	S
}
