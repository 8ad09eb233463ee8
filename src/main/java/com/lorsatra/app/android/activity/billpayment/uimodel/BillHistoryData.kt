/*
 * History payload pairing an opening balance with the list of pending bills.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

data class BillHistoryData(
    val openingBalance: Double,
    val pendingBills: List<BillItem>,
)
