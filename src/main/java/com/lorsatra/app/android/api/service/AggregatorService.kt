/*
 * Declares the aggregator API as Retrofit suspend functions for authentication, billers and bill
 * payment, categories and game top-ups. Each relative path resolves against the aggregator-2 base
 * URL set by AggregatorHttpClient. Callers get the implementation through get(), which delegates
 * to the shared client, and must call it from a coroutine. A non-2xx reply is thrown as an
 * HttpException, which AggregatorServiceUtils.errorMessage can turn into the server's message.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.game.GameAccount
import com.lorsatra.app.android.api.data.game.GameAccountRequest
import com.lorsatra.app.android.api.data.game.GameProduct
import com.lorsatra.app.android.api.data.game.GameProductsRequest
import com.lorsatra.app.android.api.data.game.GameTopupField
import com.lorsatra.app.android.api.data.game.GameTopupFieldsRequest
import com.lorsatra.app.android.api.data.game.GameTopupRequest
import com.lorsatra.app.android.api.data.game.GameVoucher
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.data.request.BillBalanceRequest
import com.lorsatra.app.android.api.data.request.BillConfirmRequest
import com.lorsatra.app.android.api.data.request.BillEnquiryRequest
import com.lorsatra.app.android.api.data.request.BillFeeAmountRequest
import com.lorsatra.app.android.api.data.request.PaygoBillPaymentRequest
import com.lorsatra.app.android.api.data.response.AggregatorCategory
import com.lorsatra.app.android.api.data.response.AggregatorDataResponse
import com.lorsatra.app.android.api.data.response.AuthResponse
import com.lorsatra.app.android.api.data.response.BillConfirmBody
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillFee
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.data.response.PaygoBillPayment
import com.lorsatra.app.android.api.data.response.WalletBalanceResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AggregatorService {

    /**
     * Sends AuthRequest as a JSON body through the Gson converter and parses the reply into
     * AuthResponse.
     */
    @POST("auth")
    suspend fun createAccessToken(@Body request: AuthRequest): AuthResponse

    @GET("refresh")
    suspend fun refreshAccessToken(): AuthResponse

    @GET("bill/getBillers")
    suspend fun billers(): AggregatorDataResponse<List<BillerItem>>

    /**
     * Unlike most calls here, the reply is parsed directly as WalletBalanceResponseBody and is not
     * wrapped in AggregatorDataResponse.
     */
    @POST("bill/getBalance")
    suspend fun balance(@Body request: BillBalanceRequest) : WalletBalanceResponseBody

    /**
     * The trailing slash is part of the path, so this resolves to .../aggregator-2/category/, a
     * different URL from category/{id} below.
     */
    @GET("category/")
    suspend fun categories(): AggregatorDataResponse<List<AggregatorCategory>>

    @POST("bill/calculateFee")
    suspend fun calculateFee(@Body body: BillFeeAmountRequest): AggregatorDataResponse<BillFee>

    @GET("bill/getBillerFields/{id}")
    suspend fun billerFields(@Path("id") id: Long)

    @POST("bill/enquiry")
    suspend fun billEnquiry(@Body request: BillEnquiryRequest): AggregatorDataResponse<BillEnquiryItem>

    @POST("bill/confirmPay")
    suspend fun confirmPayment(@Body request: BillConfirmRequest): AggregatorDataResponse<BillConfirmBody>

    /**
     * {id} is filled from the id argument, so id 7 requests category/7 and returns that single
     * category.
     */
    @GET("category/{id}")
    suspend fun category(@Path("id") id: Long): AggregatorDataResponse<AggregatorCategory>

    @POST("mobile/billPayment")
    suspend fun confirmPaygoPayment(@Body request: PaygoBillPaymentRequest): AggregatorDataResponse<PaygoBillPayment>

    @POST("game/getProducts")
    suspend fun gameProducts(@Body request: GameProductsRequest): AggregatorDataResponse<List<GameProduct>>

    @POST("game/getTopupFields")
    suspend fun gameTopupFields(@Body request: GameTopupFieldsRequest): AggregatorDataResponse<List<GameTopupField>>

    @POST("game/verifyDirectTopup")
    suspend fun verifyDirectTopup(@Body request: GameAccountRequest): AggregatorDataResponse<GameAccount>

    @POST("game/requestTopUp")
    suspend fun requestTopup(@Body request: GameTopupRequest): AggregatorDataResponse<GameVoucher>

    companion object {
        // Every call returns the same service instance held by the AggregatorHttpClient singleton,
        // creating the client on first use.
        fun get(): AggregatorService {
            return AggregatorHttpClient.get().aggregatorService
        }
    }
}
