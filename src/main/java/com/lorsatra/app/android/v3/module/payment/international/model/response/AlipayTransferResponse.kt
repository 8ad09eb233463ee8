/*
 * Response model for a transfer attempt, giving its result and transaction.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.response

import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayResult
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction

data class AlipayTransferResponse(
    val transaction: AlipayTransaction?,
    val transferResult: AlipayResult
) : DefaultResponse()
