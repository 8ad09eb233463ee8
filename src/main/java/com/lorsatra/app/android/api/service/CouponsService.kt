/*
 * Retrofit interface for coupon redemption outlets, outlet details, coupon search, coupon detail
 * and free coupon verification, all as suspend POSTs. Only outlets and verifyFreeCoupon use the
 * DefaultRequestBody and DefaultResponseBody envelope. The other three send and receive their own
 * request and response types directly, so results are read differently per method.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.request.CustomerOnlyRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.OutletsRequest
import com.lorsatra.app.android.api.data.request.OutletsResult
import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse
import com.lorsatra.app.android.api.model.coupon.CouponSearchRequest
import com.lorsatra.app.android.api.model.coupon.CouponSearchResponse
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CouponsService {

    /**
     * The envelope wraps OutletsRequest on the way out and OutletsResult on the way back.
     */
    @POST("outlet/redeem/coupon")
    suspend fun outlets(@Body body: DefaultRequestBody<OutletsRequest>): DefaultResponseBody<OutletsResult>

    @POST("outlet/get/details")
    suspend fun outletDetail(@Body body: OutletDetailsRequest): OutletDetailsResponse

    @POST("loyalty/coupon/search")
    suspend fun searchCoupons(@Body body: CouponSearchRequest): CouponSearchResponse

    @POST("loyalty/coupon/get/detail")
    suspend fun getCouponDetail(@Body body: CouponDetailRequest): CouponDetailResponse

    /**
     * Sends only a CustomerOnlyRequest inside the envelope, and the answer is the generic
     * DefaultResponse rather than a coupon-specific type.
     */
    @POST("loyalty/coupon/customer/verifyCoupon")
    suspend fun verifyFreeCoupon(@Body body: DefaultRequestBody<CustomerOnlyRequest>): DefaultResponseBody<DefaultResponse>
}
