/*
 * Loads the loyalty screen's data: the point balance, a paged list of point entries and a paged
 * list of claimed coupons. getPointList and getClaimedCoupon show a loading indicator.
 * getPointMore and getClaimedCouponMore build the same requests without one and call separate
 * controller methods. Paging depends entirely on the pageStart the view reports at call time.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListRequest
import com.lorsatra.app.android.api.model.coupon.PointBalanceRequest
import com.lorsatra.app.android.api.model.coupon.PointListRequest
import com.lorsatra.app.android.view.LoyaltyInfoView

class LoyaltyInfoPresenter(private val view: LoyaltyInfoView) {
    private val apiService: ApiService = ApiClient.get().getApiService()

    fun getPointBalance() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        // The balance request carries only the customer id and shows no loading indicator.
        val customerId = view.customerId
        val token = view.token

        val pointRequestBody = PointBalanceRequest.Request(customerId)
        val pointRequest = PointBalanceRequest(pointRequestBody)

        WebServiceController.get().getPointBal(apiService, view, token, pointRequest)
    }

    fun getPointList(searchPoint: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        // The !! makes a null pageStart throw NullPointerException, so the view must have a page
        // start set before any list method is called.
        val pageStart = view.pageStart!!

        view.showLoading()

        // The last argument is fixed at 10; with pageStart 20 the request carries 20 and 10.
        val requestBody = PointListRequest.Request(customerId, searchPoint, pageStart, 10)
        val request = PointListRequest(requestBody)
        WebServiceController.get().getPointList(apiService, view, token, request)
    }

    fun getClaimedCoupon(couponStatus: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val pageStart = view.pageStart!!
        val searchType = view.searchType

        view.showLoading()

        // The coupon request passes pageStart + 10 rather than a fixed 10, so with pageStart 20 it
        // carries 20 and 30.
        val requestBody = CouponClaimedListRequest.Request(customerId, couponStatus, searchType, pageStart, pageStart + 10)
        val request = CouponClaimedListRequest(requestBody)
        WebServiceController.get().getClaimedList(apiService, view, token, request)
    }

    /**
     * Takes a non-null status, unlike getClaimedCoupon, though both feed the same request field.
     */
    fun getClaimedCouponMore(couponStatus: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val pageStart = view.pageStart!!
        val searchType = view.searchType

        // Same request as getClaimedCoupon, but with no loading indicator and a different
        // controller method.
        val requestBody = CouponClaimedListRequest.Request(customerId, couponStatus, searchType, pageStart, pageStart + 10)
        val request = CouponClaimedListRequest(requestBody)
        WebServiceController.get().getClaimedListMore(apiService, view, token, request)
    }

    fun getPointMore(searchPoint: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val pageStart = view.pageStart!!

        // Same request as getPointList, but with no loading indicator and a different controller
        // method.
        val requestBody = PointListRequest.Request(customerId, searchPoint, pageStart, 10)
        val request = PointListRequest(requestBody)
        WebServiceController.get().getPointListMore(apiService, view, token, request)
    }

}
