/*
 * Result of a bill enquiry: the enquiry item, or an error with nullable message and status.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

import com.lorsatra.app.android.api.data.response.BillEnquiryItem

sealed class BillEnquiryUiModel {
    /**
     * shortcutId defaults to null, so callers may omit it.
     */
    data class Success(val item: BillEnquiryItem, val shortcutId: Long? = null) : BillEnquiryUiModel()
    data class Error(val message: String?, val status: String?) : BillEnquiryUiModel()
}
