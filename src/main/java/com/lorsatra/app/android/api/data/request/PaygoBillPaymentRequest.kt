/*
 * Prepay bill payment body; all four fields are nullable.
 */
package com.lorsatra.app.android.api.data.request

data class PaygoBillPaymentRequest(
    val prepayBillerId: String?,
    val accountNumber: String?,
    val encryptedString: String?,
    val remark: String?,
)
