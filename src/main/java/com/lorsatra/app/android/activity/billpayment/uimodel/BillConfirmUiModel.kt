/*
 * Outcomes of a bill confirmation: the confirmed body, an error with nullable details, or one of
 * two data-free failure states.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

import com.lorsatra.app.android.api.data.response.BillConfirmBody

sealed class BillConfirmUiModel {
    data class Success(val item: BillConfirmBody) : BillConfirmUiModel()
    data class Error(val message: String?, val status: String?, val throwable: Throwable?) :
        BillConfirmUiModel()

    /**
     * Plain objects, since these outcomes carry nothing beyond their type.
     */
    object InvalidPIN : BillConfirmUiModel()
    object DeviceBlocked : BillConfirmUiModel()
}
