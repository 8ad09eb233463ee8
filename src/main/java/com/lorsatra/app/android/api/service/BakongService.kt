/*
 * Retrofit interface for wallet lookup, bank account info, transaction enquiry, transfers, QR
 * payment confirmation and KHQR verification. Unlike the suspend-based services, each method
 * returns a Retrofit Call. A Call does nothing until the caller runs execute or enqueue, and it
 * can be run only once unless it is cloned.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.request.bakong.BakongPGQrPaymentRequest
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionEnquiryRequest
import com.lorsatra.app.android.api.data.request.bakong.BakongPGTransactionRequest
import com.lorsatra.app.android.api.data.response.bakong.BakongPGAccountInfoResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGTransactionEnquiryResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongPGTransactionResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongWalletResponse
import com.lorsatra.app.android.api.model.qr.QrPayVerificationRequest
import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BakongService {

    /**
     * The id fills the path segment, and Retrofit URL-encodes it by default.
     */
    @GET("bakong/wallets/{id}")
    fun getBakongWalletInfoById(
        @Path("id") id: String
    ): Call<BakongWalletResponse>

    /**
     * The Kotlin parameter participantCode is sent as the bankCode query value, so the name
     * callers see differs from the one sent over the wire.
     */
    @GET("bakong/bank-accounts/info")
    fun getBankInfo(
        @Query("accountNo") accountNo: String,
        @Query("bankCode") participantCode: String
    ): Call<BakongPGAccountInfoResponse>

    @POST("bakong/transactions/enquiry")
    fun getTransactionEnquiry(
        @Body body: BakongPGTransactionEnquiryRequest
    ): Call<BakongPGTransactionEnquiryResponse>

    @POST("bakong/transactions")
    fun makeTransaction(
        @Body body: BakongPGTransactionRequest
    ): Call<BakongPGTransactionResponse>

    @POST("bakong/payments/qr-code")
    fun confirmQrPayment(
        @Body body: BakongPGQrPaymentRequest
    ): Call<BakongPGQrPaymentResponse>

    /**
     * This path sits under khqr rather than bakong, but it still resolves against the same base
     * URL.
     */
    @POST("khqr/verification")
    fun qrVerification(
        @Body body: QrPayVerificationRequest
    ): Call<QrPayVerificationResponse>
}
