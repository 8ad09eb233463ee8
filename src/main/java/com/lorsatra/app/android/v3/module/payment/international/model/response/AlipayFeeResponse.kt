/*
 * Response model wrapping one fee quote beside the base fields inherited from DefaultResponse.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.response

import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayFee

data class AlipayFeeResponse(
    val fee: AlipayFee
) : DefaultResponse()
