/*
 * Declares the gateway endpoints as Retrofit calls. Each method returns an unstarted Call that the
 * caller must execute or enqueue. All of them use the shared client from BakongPGHttpClient, so
 * every request gets the interceptor's Authorization header, including the token request. GET
 * methods send their arguments as URL-encoded query parameters. POST methods serialize the request
 * object to JSON with Gson.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.request.bakong.BakongPGAuthRequest
import com.lorsatra.app.android.api.data.request.bakong.BakongPGQrPaymentRequest
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionEnquiryRequest
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionRequest
import com.lorsatra.app.android.api.data.response.bakong.BakongPGAccountInfoResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGAuthResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGTransactionEnquiryResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGTransactionResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongWalletResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BakongPGService {
    @GET("bk/bankinfo")
    fun getBankInfo(@Query("account_number") accountNo: String,
                    @Query("participant_code") participantCode: String): Call<BakongPGAccountInfoResponse>

    @POST("bk/transaction")
    fun makeTransaction(@Body request: BakongPGTransactionRequest): Call<BakongPGTransactionResponse>

    /**
     * Uses the same client, so this call carries the Basic header while the store reports that a
     * new token is needed.
     */
    @POST("authentication")
    fun createAccessToken(@Body request: BakongPGAuthRequest): Call<BakongPGAuthResponse>

    @POST("bk/transaction_enquiry")
    fun getTransactionEnquiry(@Body request: BakongPGTransactionEnquiryRequest): Call<BakongPGTransactionEnquiryResponse>

    /**
     * The phone number goes into the query string, so a leading "+" is percent-encoded.
     */
    @GET("bk/find_by_phone")
    fun getBakongWalletInfo(@Query("mobile_number") phone: String): Call<BakongWalletResponse>

    /**
     * Returns the same response type as the phone lookup, but is keyed by wallet account id.
     */
    @GET("bk/find_by_id")
    fun getBakongWalletInfoById(@Query("bakong_account_id") bakongWalletId: String): Call<BakongWalletResponse>

    @POST("bk/qrcode_payment")
    fun confirmQrPayment(@Body request: BakongPGQrPaymentRequest): Call<BakongPGQrPaymentResponse>

    companion object {
        // Returns the proxy held by the singleton client, so repeated calls share one instance and
        // one connection pool.
        fun get(): BakongPGService {
            return BakongPGHttpClient.get().bakongPGService
        }
    }
}
