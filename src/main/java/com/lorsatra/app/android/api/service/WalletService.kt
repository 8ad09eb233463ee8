/*
 * Declares the wallet and loyalty endpoints on the "/sym/rs/app/" base, two under
 * "customer/payment/option/" and three under "loyalty/". Every method sends its own request type
 * without the DefaultRequestBody wrapper and suspends until Gson parses the matching response
 * type.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.coupon.CouponClaimedListRequest
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse
import com.lorsatra.app.android.api.model.coupon.PointBalanceRequest
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse
import com.lorsatra.app.android.api.model.coupon.PointListRequest
import com.lorsatra.app.android.api.model.coupon.PointListResponse
import com.lorsatra.app.android.api.model.wallet.DefaultWalletRequest
import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface WalletService {

    @POST("customer/payment/option/payable/list")
    suspend fun fetchWallets(@Body request: WalletListRequest): WalletListResponse

    @POST("customer/payment/option/financial/default")
    suspend fun updateDefaultWallet(@Body request: DefaultWalletRequest): DefaultWalletResponse

    /**
     * fetchCashbackBalance and fetchCashbackTransactions call "loyalty/point/..." paths and parse
     * Point response types, while fetchClaimedCoupon uses the coupon path.
     */
    @POST("loyalty/point/view/balance")
    suspend fun fetchCashbackBalance(@Body request: PointBalanceRequest): PointBalanceResponse

    @POST("loyalty/coupon/claimed/list")
    suspend fun fetchClaimedCoupon(@Body request: CouponClaimedListRequest): CouponClaimedListResponse

    @POST("loyalty/point/get/list")
    suspend fun fetchCashbackTransactions(@Body request: PointListRequest): PointListResponse
}
