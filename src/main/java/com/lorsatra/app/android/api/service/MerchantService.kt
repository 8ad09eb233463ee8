/*
 * Declares the merchant profile endpoints and the "payment/otc" endpoint as Retrofit suspend
 * POSTs. HttpService builds the implementation on the "/sym/rs/app/" base, and Gson turns each
 * body into JSON and parses each reply into the declared type.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.MerchantCategoryRequest
import com.lorsatra.app.android.api.data.request.MerchantCreateRequest
import com.lorsatra.app.android.api.data.request.MerchantUpdateRequest
import com.lorsatra.app.android.api.data.request.MerchantUpdateStatusRequest
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import com.lorsatra.app.android.api.data.response.MerchantCategoryResponse
import com.lorsatra.app.android.api.data.response.MerchantProfileResponse
import com.lorsatra.app.android.api.model.qr.PaymentOtcRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface MerchantService {

    /**
     * merchantProfile and merchantCategories both send MerchantCategoryRequest in the wrapper but
     * parse different response types.
     */
    @POST("receiver/business/profile")
    suspend fun merchantProfile(
        @Body body: DefaultRequestBody<MerchantCategoryRequest>
    ): DefaultResponseBody<MerchantProfileResponse>

    @POST("receiver/add/merchant/profile")
    suspend fun createMerchantProfile(
        @Body body: DefaultRequestBody<MerchantCreateRequest>
    ): DefaultResponseBody<MerchantProfileResponse>

    @POST("receiver/update/merchant/profile")
    suspend fun updateMerchantProfile(
        @Body body: DefaultRequestBody<MerchantUpdateRequest>
    ): DefaultResponseBody<MerchantProfileResponse>

    @POST("receiver/profile/setting")
    suspend fun changeMerchantProfileStatus(
        @Body body: DefaultRequestBody<MerchantUpdateStatusRequest>
    ): DefaultResponseBody<MerchantProfileResponse>

    @POST("receiver/merchant/types")
    suspend fun merchantCategories(
        @Body body: DefaultRequestBody<MerchantCategoryRequest>
    ): DefaultResponseBody<MerchantCategoryResponse>

    /**
     * With no return type, Retrofit discards the reply body, so the caller only learns that the
     * call finished or threw; the request is also sent bare, not inside DefaultRequestBody.
     */
    @POST("payment/otc")
    suspend fun payOtc(
        @Body request: PaymentOtcRequest
    )
}
