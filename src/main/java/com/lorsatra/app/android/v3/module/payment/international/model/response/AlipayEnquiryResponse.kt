/*
 * Response model wrapping one transaction found by an enquiry; unlike the other responses here, it
 * also implements Serializable.
 */
package com.lorsatra.app.android.v3.module.payment.international.model.response

import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction

import java.io.Serializable

data class AlipayEnquiryResponse(
    val transaction: AlipayTransaction
) : DefaultResponse(), Serializable
