/*
 * Loads pages of claimed coupons for a merchant and links a chosen coupon to a payment's loyalty
 * reference. Each method checks the connection first, then reads its inputs from the view and
 * hands a request to WebServiceController together with the view and token. The presenter keeps no
 * paging state, so pageStart is read from the view on every call and must be advanced there.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.coupon.CouponPayableListRequest
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest
import com.lorsatra.app.android.view.ClaimedCouponListView

class ClaimedCouponListPresenter(private val view: ClaimedCouponListView) {
    private val apiService: ApiService = ApiClient.get().apiService

    // This method uses for to load the claimed coupon list
    fun searchCoupon() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            val merchantId = view.merchantId
            val pageStart = view.pageStart
            // The window spans ten positions from pageStart; for example, pageStart 20 sends 20
            // and 30.
            val request = CouponPayableListRequest(CouponPayableListRequest.Request(customerId, merchantId, pageStart, pageStart + 10))
            WebServiceController.get().searchCoupon(apiService, view, token, request)
        }
    }

    // This method uses for to get more pagination details
    fun searchCouponMore() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            val merchantId = view.merchantId
            val pageStart = view.pageStart
            // Builds the same request as searchCoupon; only the controller method differs, and
            // neither method shows a loading indicator.
            val request = CouponPayableListRequest(CouponPayableListRequest.Request(customerId, merchantId, pageStart, pageStart + 10))
            WebServiceController.get().searchCouponMore(apiService, view, token, request)
        }
    }

    // This method uses for to update the loyalty reference with the selected coupon
    fun updateLoyalty(couponId: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            view.showLoading()
            val customerId = view.customerId
            val token = view.token
            val sessionToken = view.paySessionToken
            val currency = view.currency
            val amount = view.amount
            // couponId may be null and is sent as given. The session token, currency and amount
            // are read from the view when this runs.
            val request = UpdateLoyaltyReferenceRequest(UpdateLoyaltyReferenceRequest.Request(customerId, sessionToken, couponId, currency, amount))
            WebServiceController.get().updateLoyRef(apiService, view, token, request)
        }
    }
}
