/*
 * Carries a transfer outcome as three strings; it is Serializable so it can sit inside
 * AlipayTransaction.
 */
package com.lorsatra.app.android.v3.module.payment.international.model

import java.io.Serializable

data class AlipayResult(val resultCode: String, val resultMessage: String, val resultStatus: String): Serializable
