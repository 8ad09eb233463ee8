/*
 * Fee lookup state: Loading, a fetched fee, or an error whose message and throwable are both
 * non-null.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

import com.lorsatra.app.android.api.data.response.BillFee

sealed class BillFeeUiModel {
    object Loading : BillFeeUiModel()
    data class Success(val value: BillFee) : BillFeeUiModel()
    data class Error(val message: String, val throwable: Throwable) : BillFeeUiModel()
}
