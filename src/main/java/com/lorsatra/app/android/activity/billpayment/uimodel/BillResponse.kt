/*
 * Bill history response wrapper; data is nullable, so callers must handle its absence.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

data class BillResponse(
    val message: String?,
    val errorCode: String?,
    val status: String?,
    val data: BillHistoryData?,
)
