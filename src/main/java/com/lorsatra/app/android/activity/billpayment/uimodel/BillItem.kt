/*
 * One pending bill: date text, amount, balance, and a digital bill URL that may be null.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

data class BillItem(
    val date: String,
    val amount: Double,
    val balance: Double,
    val digitalBillUrl: String?,
)
