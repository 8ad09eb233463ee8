/*
 * Declares the account, home, payment, linked-app and auth-server token endpoints as Retrofit
 * suspend POSTs on the "/sym/rs/app/" base. Two request styles are mixed: some methods send a bare
 * request object and get a bare response, while others wrap both in DefaultRequestBody and
 * DefaultResponseBody. Swapping the wrapper on a method therefore changes the JSON shape sent for
 * that path. Each call suspends until Gson parses the reply, and Retrofit raises an exception on a
 * failed HTTP status or a network error instead of returning.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.request.ChangePinCodeRequest
import com.lorsatra.app.android.api.data.request.DefaultRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import com.lorsatra.app.android.api.data.response.LinkAccountAppsResponse
import com.lorsatra.app.android.api.model.account.EditProfileRequest
import com.lorsatra.app.android.api.model.account.EditProfileResponse
import com.lorsatra.app.android.api.model.account.ReferralUpdateRequest
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryRequest
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryResponse
import com.lorsatra.app.android.api.model.home.HomeDashboardRequest
import com.lorsatra.app.android.api.model.home.HomeDashboardResponse
import com.lorsatra.app.android.api.model.home.HomeDataRequest
import com.lorsatra.app.android.api.model.home.HomeDataResponse
import com.lorsatra.app.android.api.model.me.ImageResubmitRequest
import com.lorsatra.app.android.api.model.me.ImageResubmitResponse
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse
import com.lorsatra.app.android.v3.module.setting.model.AuthServerToken
import com.lorsatra.app.android.v3.module.setting.model.request.LinkAccountAppStatusRequest
import com.lorsatra.app.android.v3.module.setting.model.response.AuthServerTokenResponse
import com.lorsatra.app.android.v3.module.setting.model.response.LinkAccountAppStatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {

    @POST("transaction/get/history")
    suspend fun transactionsHistory(
        @Body transactionGetHistoryRequest: TransactionGetHistoryRequest
    ): TransactionGetHistoryResponse

    @POST("customer/image/resubmit")
    suspend fun resubmitPhoto(
        @Body imageResubmitRequest: ImageResubmitRequest
    ): ImageResubmitResponse

    /**
     * The home data and dashboard paths carry a "v2/" prefix, so they resolve to SERVER_URL +
     * "/sym/rs/app/v2/customer/home/data" and the matching ".../v2/customer/home/dashboard".
     */
    @POST("v2/customer/home/data")
    suspend fun homeData(
        @Body body: DefaultRequestBody<HomeDataRequest>
    ): DefaultResponseBody<HomeDataResponse>

    @POST("v2/customer/home/dashboard")
    suspend fun dashboardData(
        @Body body: DefaultRequestBody<HomeDashboardRequest>
    ): DefaultResponseBody<HomeDashboardResponse>

    @POST("customer/edit/profile")
    suspend fun editProfile(
        @Body request: EditProfileRequest
    ): EditProfileResponse

    @POST("customer/update/referral-code")
    suspend fun updateReferralCode(
        @Body body: DefaultRequestBody<ReferralUpdateRequest>
    ): DefaultResponseBody<DefaultResponse>

    @POST("customer/init/merchanttransaction")
    suspend fun initMerchantTransaction(
        @Body request: InitMerchantTransactionRequest
    ): InitMerchantTransactionResponse

    @POST("payment/inapp")
    suspend fun paymentInApp(
        @Body request: PaymentInAppRequest
    ): PaymentInAppResponse

    /**
     * linkAccountApps and checkAuthServerToken send only DefaultRequest inside the wrapper, the
     * same payload type that addCustomerGroup uses.
     */
    @POST("link-account-app/list")
    suspend fun linkAccountApps(
        @Body request: DefaultRequestBody<DefaultRequest>
    ): DefaultResponseBody<LinkAccountAppsResponse>

    @POST("link-account-app/status")
    suspend fun linkAccountAppStatus(
        @Body request: DefaultRequestBody<LinkAccountAppStatusRequest>
    ): DefaultResponseBody<LinkAccountAppStatusResponse>

    /**
     * Although the path starts with "gateway/auth", it still resolves under the "/sym/rs/app/"
     * base like the rest, because HttpService creates this interface from that Retrofit.
     */
    @POST("gateway/auth/pin/change")
    suspend fun changePinCode(
        @Body request: DefaultRequestBody<ChangePinCodeRequest>
    ): DefaultResponseBody<DefaultResponse>

    /**
     * storeAuthServerToken and checkAuthServerToken share the "auth-server/token/" prefix. The
     * store call gets only a DefaultResponse back, while the check call returns an
     * AuthServerTokenResponse.
     */
    @POST("auth-server/token/store")
    suspend fun storeAuthServerToken(
        @Body request: DefaultRequestBody<AuthServerToken>
    ): DefaultResponseBody<DefaultResponse>

    @POST("auth-server/token/check")
    suspend fun checkAuthServerToken(
        @Body request: DefaultRequestBody<DefaultRequest>
    ): DefaultResponseBody<AuthServerTokenResponse>
}
