/*
 * Bill history outcome: the history data, or an error with nullable message, status and error
 * code.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

sealed class BillHistoryUiModel {
    data class Success(val data: BillHistoryData) : BillHistoryUiModel()
    data class Error(val message: String?, val status: String?, val errorCode: String?) :
        BillHistoryUiModel()
}
