/*
 * Retrofit interface for the Alipay remittance endpoints: base data, partner list, fee
 * calculation, validation, transfer, status enquiry and cancellation. Every method is a suspend
 * POST. Each one wraps its payload in DefaultRequestBody and receives its result wrapped in
 * DefaultResponseBody, so callers unwrap the same envelope for all seven calls. The paths have no
 * leading slash, so they resolve against the base URL of the Retrofit instance that creates this
 * service.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.request.DefaultRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.response.AlipayRemittanceBaseResponse
import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import com.lorsatra.app.android.v3.module.payment.international.model.InternationRemittancePartnersResponse
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayCancelRequest
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayEnquiryRequest
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayFeeRequest
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayTransferRequest
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayValidationRequest
import com.lorsatra.app.android.v3.module.payment.international.model.response.AlipayCancelResponse
import com.lorsatra.app.android.v3.module.payment.international.model.response.AlipayEnquiryResponse
import com.lorsatra.app.android.v3.module.payment.international.model.response.AlipayFeeResponse
import com.lorsatra.app.android.v3.module.payment.international.model.response.AlipayTransferResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AlipayRemittanceService {
    /**
     * Takes only the generic DefaultRequest, so no remittance-specific input is sent when asking
     * for base data.
     */
    @POST("alipay-remittance/base")
    suspend fun baseData(@Body request: DefaultRequestBody<DefaultRequest>): DefaultResponseBody<AlipayRemittanceBaseResponse>

    @POST("alipay-remittance/get-fee")
    suspend fun calculateFee(@Body request: DefaultRequestBody<AlipayFeeRequest>): DefaultResponseBody<AlipayFeeResponse>

    /**
     * The validation outcome comes back as the generic DefaultResponse, not as a dedicated
     * response type.
     */
    @POST("alipay-remittance/validate")
    suspend fun validate(@Body request: DefaultRequestBody<AlipayValidationRequest>):DefaultResponseBody<DefaultResponse>

    @POST("alipay-remittance/transfer")
    suspend fun transfer(@Body request: DefaultRequestBody<AlipayTransferRequest>): DefaultResponseBody<AlipayTransferResponse>

    /**
     * Uses the same plain DefaultRequest payload as baseData, but returns the international
     * remittance partner model.
     */
    @POST("alipay-remittance/partner")
    suspend fun partners(@Body request: DefaultRequestBody<DefaultRequest>): DefaultResponseBody<InternationRemittancePartnersResponse>

    @POST("alipay-remittance/status")
    suspend fun enquiry(@Body request: DefaultRequestBody<AlipayEnquiryRequest>): DefaultResponseBody<AlipayEnquiryResponse>

    /**
     * Nothing here links cancel or enquiry to an earlier transfer; the caller supplies whatever
     * values AlipayCancelRequest and AlipayEnquiryRequest carry.
     */
    @POST("alipay-remittance/cancel")
    suspend fun cancel(@Body request: DefaultRequestBody<AlipayCancelRequest>):DefaultResponseBody<AlipayCancelResponse>
}
