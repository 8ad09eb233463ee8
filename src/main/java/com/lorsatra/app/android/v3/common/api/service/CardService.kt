/*
 * Declares the suspend Retrofit endpoints for cards: creating virtual cards, listing them with
 * balances and paged transactions, CVV generation, edits, UnionPay QR payments, card designs and
 * configs, transaction limits, status changes, and the physical-card flow of request, verify,
 * activate and PIN change. Every method returns Response<...>, so an HTTP error reaches the caller
 * as an unsuccessful Response rather than an exception. Four methods share the path
 * cards/{cardId}/transaction-limits: POST reads limits and PUT sets them. The physical-card
 * variants add a required type query to those same calls.
 */
package com.lorsatra.app.android.v3.common.api.service

import com.lorsatra.app.android.v3.common.api.model.card.CVVRequest
import com.lorsatra.app.android.v3.common.api.model.card.CardBackgroundListData
import com.lorsatra.app.android.v3.common.api.model.card.CardBalanceResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardConfigsResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardGenerateCVVResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CardResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardSetLimitResponseData
import com.lorsatra.app.android.v3.common.api.model.card.CardStatusRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateInfo
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateResponseInfo
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardPINRequestData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardPINResponseData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardStatusResponseData
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardResponseData
import com.lorsatra.app.android.v3.common.api.model.card.CreatePhysicalCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CreateRequestPhysicalCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.RequestPhysicalCardResponseData
import com.lorsatra.app.android.v3.common.api.model.card.SetCardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.SetPhysicalCardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryData
import com.lorsatra.app.android.v3.common.api.model.card.UnionRequestData
import com.lorsatra.app.android.v3.common.api.model.card.UnionResponseData
import com.lorsatra.app.android.v3.common.api.model.card.VerifyPhysicalCardRequest
import com.lorsatra.app.android.v3.common.api.model.card.VerifyPhysicalCardResponse
import com.lorsatra.app.android.v3.module.card.model.CardRequestStatusResponseData
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CardService {

    @Multipart
    @POST("cards")
    suspend fun createCard(
        @Part cardName: MultipartBody.Part,
        @Part cardBackgroundId: MultipartBody.Part,
        @Part cardType: MultipartBody.Part,
        @Part userPin: MultipartBody.Part
    ): Response<CreateCardResponseData>

    /**
     * GET on physical-cards/requests reads request status; requestPhysicalCard posts to the same
     * path to create one.
     */
    @GET("physical-cards/requests")
    suspend fun getCardRequestStatus(): Response<CardRequestStatusResponseData>

    @GET("cards")
    suspend fun getCardList(): Response<CardResponse>

    @GET("cards/balance")
    suspend fun getCardBalance(): Response<CardBalanceResponse>

    /**
     * limit and offset default to 10 and 0, giving the first ten transactions; offset=10 would
     * give the next ten. Passing null drops the parameter from the URL.
     */
    @GET("cards/{cardId}/transactions")
    suspend fun getCardTransactionData(@Path("cardId") cardId: String,
                                       @Query("limit") limit: Int? = 10,
                                       @Query("offset") offset: Int? = 0
    ): Response<TransactionHistoryData>

    /**
     * cardId is substituted into the path and URL-encoded by Retrofit; the CVV comes from a POST
     * with a CVVRequest body rather than a GET.
     */
    @POST("cards/{cardId}/cvv")
    suspend fun generateCVV(@Path("cardId") cardId: String, @Body request: CVVRequest): Response<CardGenerateCVVResponse>


    @PUT("cards/{cardId}")
    suspend fun updateCard(@Path("cardId") cardId: String, @Body request: CardUpdateInfo): Response<CardUpdateResponseInfo>

    @POST("cards/qr-payments/unionpay")
    suspend fun fetchUnion(@Body request: UnionRequestData): Response<UnionResponseData>

    /**
     * configId is a required Int query, for example cards/background?configId=3.
     */
    @GET("cards/background")
    suspend fun getCardBackgroundList(@Query("configId") configId: Int): Response<CardBackgroundListData>

    @GET("cards/configs")
    suspend fun getCardConfigs(): Response<CardConfigsResponse>

    @PUT("cards/{cardId}/transaction-limits")
    suspend fun setCardLimit(@Path("cardId") cardId: String, @Body request: SetCardLimitRequestData): Response<CardSetLimitResponseData>

    /**
     * Reading limits uses POST on the same path that setCardLimit uses with PUT, because the read
     * carries a CardLimitRequestData body.
     */
    @POST("cards/{cardId}/transaction-limits")
    suspend fun getCardLimit(@Path("cardId") cardId: String, @Body request: CardLimitRequestData): Response<CardLimitDataResponse>

    @POST("physical-cards/requests")
    suspend fun requestPhysicalCard(@Body request: CreateRequestPhysicalCardRequestData ): Response<RequestPhysicalCardResponseData>

    @POST("physical-cards/verify")
    suspend fun verifyPhysicalCard(@Body request: VerifyPhysicalCardRequest): Response<VerifyPhysicalCardResponse>

    /**
     * Activation replies with CreateCardResponseData, the same type createCard returns.
     */
    @POST("physical-cards/activate")
    suspend fun createPhysicalCard(@Body request: CreatePhysicalCardRequestData): Response<CreateCardResponseData>

    @POST("physical-cards/{cardId}/change-pin")
    suspend fun changeCardPIN(@Path("cardId") cardId: String, @Body request: ChangeCardPINRequestData ): Response<ChangeCardPINResponseData>

    @PUT("cards/{cardId}/status")
    suspend fun changeCardStatus(@Path("cardId") cardId: String, @Body request: CardStatusRequestData ): Response<ChangeCardStatusResponseData>

    /**
     * Same POST as getCardLimit plus a type query; because type is non-null, it is always sent.
     */
    @POST("cards/{cardId}/transaction-limits")
    suspend fun getPhysicalCardLimit(@Path("cardId") cardId: String,  @Query("type") type: String, @Body request: CardLimitRequestData): Response<CardLimitDataResponse>

    /**
     * Same PUT as setCardLimit plus the type query, but with a SetPhysicalCardLimitRequestData
     * body.
     */
    @PUT("cards/{cardId}/transaction-limits")
    suspend fun setPhysicalCardLimit(@Path("cardId") cardId: String, @Query("type") type: String, @Body request: SetPhysicalCardLimitRequestData): Response<CardSetLimitResponseData>


}
