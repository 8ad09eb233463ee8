/*
 * Declares two POST endpoints on the "/sym/rs/app/" base; both send DefaultRequestBody, but only
 * addCustomerGroup expects its reply in DefaultResponseBody.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.request.DefaultRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.MessagePopupRequest
import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import com.lorsatra.app.android.api.data.response.MessagePopupResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SweepstakeService {

    /**
     * The reply is parsed directly into MessagePopupResponseBody, not into a DefaultResponseBody
     * wrapper.
     */
    @POST("popup/message/sweepstake")
    suspend fun messagePopup(@Body body: DefaultRequestBody<MessagePopupRequest>): MessagePopupResponseBody

    @POST("customer/add/customergroup")
    suspend fun addCustomerGroup(@Body body: DefaultRequestBody<DefaultRequest>): DefaultResponseBody<DefaultResponse>
}
