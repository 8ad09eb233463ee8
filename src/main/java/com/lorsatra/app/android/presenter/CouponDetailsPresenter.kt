/*
 * Claims a free coupon pack. When online it reads the customer id, token and coupon pack id from
 * the view, shows loading and sends a free-buy request through WebServiceController. When offline
 * it only shows a connection-lost message.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.coupon.CouponBuyFreeRequest
import com.lorsatra.app.android.view.CouponDetailsView

class CouponDetailsPresenter(private val view: CouponDetailsView) {
    private val apiService: ApiService = ApiClient.get().apiService

    // This method uses for to claim a free coupon
    fun buyFreeCoupon() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            val customerId = view.customerId
            val token = view.token
            val couponPackId = view.couponPackId
            view.showLoading()
            // No payment option is sent, unlike CouponClaimPresenter.buyCoupon.
            val request = CouponBuyFreeRequest(CouponBuyFreeRequest.Request(customerId, couponPackId))
            WebServiceController.get().buyFreeCoupon(apiService, view, token, request)
        }
    }

}
