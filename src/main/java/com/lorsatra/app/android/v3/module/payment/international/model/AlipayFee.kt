/*
 * Holds one fee entry: a type label with its rate and amount.
 */
package com.lorsatra.app.android.v3.module.payment.international.model

data class AlipayFee(val type: String, val rate: Double, val amount: Double)
