/*
 * Declares the suspend Retrofit endpoints the app calls for address lookup, eKYC data and
 * submission, email registration and login by OTP, account balance and closure, pending bills,
 * device unblocking and PIN checks. Most replies come wrapped in SumSubResponse. Methods that
 * return that wrapper or another model directly make Retrofit throw HttpException on a non-2xx
 * status, while methods returning Response<...> hand the status and error body back to the caller.
 * Registration and login each pair a send call with a confirm call, and both confirm calls take
 * the same EmailRegisterOtpRequest.
 */
package com.lorsatra.app.android.v3.common.api.service

import com.lorsatra.app.android.activity.billpayment.uimodel.BillResponse
import com.lorsatra.app.android.api.data.request.BillHistoryRequest
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.kyc.model.CountryListResponse
import com.lorsatra.app.android.kyc.model.EmailRegisterOtpResponse
import com.lorsatra.app.android.kyc.model.EmailRegisterResponse
import com.lorsatra.app.android.kyc.model.SalaryRange
import com.lorsatra.app.android.kyc.model.SubmitEkycResponseData
import com.lorsatra.app.android.kyc.model.SumSubResponse
import com.lorsatra.app.android.kyc.model.request.EmailLoginRequest
import com.lorsatra.app.android.kyc.model.request.EmailRegisterOtpRequest
import com.lorsatra.app.android.kyc.model.request.EmailRegisterRequest
import com.lorsatra.app.android.kyc.model.request.SubmitEkycRequest
import com.lorsatra.app.android.ui.activity.me.model.CheckBalanceResponse
import com.lorsatra.app.android.ui.activity.me.model.CloseAccountResponse
import com.lorsatra.app.android.ui.activity.me.model.UnblockDeviceResponse
import com.lorsatra.app.android.ui.activity.me.model.request.CloseAccountRequest
import com.lorsatra.app.android.v3.common.api.model.card.PersonalAccountInfoResponse
import com.lorsatra.app.android.v3.common.api.model.card.PinVerificationData
import com.lorsatra.app.android.v3.common.api.model.ekyc.SumSubStatusInfo
import com.lorsatra.app.android.v3.common.api.model.ekyc.UserTokenInfo
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BFFService {

    /**
     * Starts a three-level address lookup: districts are fetched per provinceId and communes per
     * districtId, each id going into a query string such as ?provinceId=12.
     */
    @GET("administrative-division/provinces")
    suspend fun getProvinces(

    ): SumSubResponse<List<AdministrativeDivision>>

    @GET("administrative-division/districts")
    suspend fun getDistricts(
        @Query("provinceId") provinceId: Int
    ): SumSubResponse<List<AdministrativeDivision>>

    @GET("administrative-division/communes")
    suspend fun getCommunes(
        @Query("districtId") districtId: Int
    ): SumSubResponse<List<AdministrativeDivision>>


    @GET("ekyc/salary-range")
    suspend fun getSalaryRange(): SumSubResponse<List<SalaryRange>>

 @GET("ekyc/countries")
    suspend fun getCountries(): SumSubResponse<List<CountryListResponse>>

    @GET("occupation")
    suspend fun getOccupations(): SumSubResponse<List<Occupation>>

    /**
     * Wrapped in Response, so a rejected submission returns its status and error body instead of
     * throwing; the same holds for the customer and account calls below that use Response.
     */
    @POST("ekyc/submit")
    suspend fun eKYCSubmit(@Body request: SubmitEkycRequest): Response<SumSubResponse<SubmitEkycResponseData>>

    @GET("ekyc/check-status")
    suspend fun getSumSubStatus(): SumSubResponse<SumSubStatusInfo>

    @GET("ekyc/generate-token")
    suspend fun getUserToken(@Query("type") type: String? = null
    ): SumSubResponse<UserTokenInfo>

    @POST("customer/init")
    suspend fun emailRegistration(@Body request: EmailRegisterRequest): Response<SumSubResponse<EmailRegisterResponse>>

    @POST("customer/confirm")
    suspend fun emailRegisterOtp(@Body request: EmailRegisterOtpRequest): Response<SumSubResponse<EmailRegisterOtpResponse>>

    @POST("customer/send/login-otp")
    suspend fun emailLogin(@Body request: EmailLoginRequest): Response<SumSubResponse<EmailRegisterResponse>>

    /**
     * Completes login by OTP and returns the same SubmitEkycResponseData payload type as eKYC
     * submission.
     */
    @POST("customer/login")
    suspend fun emailLoginOtp(@Body request: EmailRegisterOtpRequest): Response<SumSubResponse<SubmitEkycResponseData>>

    @GET("accounts/me")
    suspend fun getAccountInfo(): PersonalAccountInfoResponse

    /**
     * Both query values are required; includeZeroBalance is sent as true or false, and the reply
     * is not wrapped in SumSubResponse.
     */
    @GET("accounts/balances")
    suspend fun checkBalance(
        @Query("event") event: String,
        @Query("includeZeroBalance") includeZeroBalance: Boolean
    ): Response<CheckBalanceResponse>

    @POST("accounts/close")
    suspend fun closeAccount(@Body request: CloseAccountRequest): Response<SumSubResponse<CloseAccountResponse>>

    @POST("bills/ewp/pending")
    suspend fun pendingBillsHistory(@Body request: BillHistoryRequest): BillResponse

    @POST("accounts/unblock-device")
    suspend fun unblockDevice(): Response<SumSubResponse<UnblockDeviceResponse>>

    /**
     * The body type is Any, so callers get no typed model and judge success from the Response
     * status.
     */
    @POST("pin/verify")
    suspend fun verifyUserPin(@Body request: PinVerificationData): Response<Any>
}
