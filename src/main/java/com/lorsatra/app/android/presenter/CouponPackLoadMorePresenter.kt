/*
 * Builds coupon pack requests from values the view supplies and hands each one, with the view and
 * its token, to WebServiceController. Every public method first checks the view's connection and
 * stops after showConnectionLostMessage when offline. searchCouponPack fetches the first page and
 * searchMoreCouponPack a later one whose offset comes from view.pageStart, so the view has to keep
 * that offset current between calls. getCouponPackDetails fetches a single pack by its id.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest
import com.lorsatra.app.android.api.model.coupon.CouponSearchRequest
import com.lorsatra.app.android.view.CouponPackLoadMoreView

class CouponPackLoadMorePresenter(private val view: CouponPackLoadMoreView) {
    /**
     * Resolved once in init from ApiClient.get() and reused for every request this presenter
     * sends.
     */
    private val apiService: ApiService

    init {
        apiService = ApiClient.get().apiService
    }

    fun getCouponPackDetails(couponPackId: String?, searchType: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token
        val longitude = view.longitude
        val latitude = view.latitude

        view.showLoading()

        val couponDetailRequest = CouponDetailRequest(
                CouponDetailRequest.Request(customerId, latitude, longitude, searchType, couponPackId))
        WebServiceController.get().getCouponDetails(apiService, view, token, couponDetailRequest)
    }

    fun searchCouponPack() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val longitude = view.longitude
        val latitude = view.latitude
        val searchType = view.searchType

        view.showLoading()

        // The first page is the fixed window 0 to 10 with an empty search text; only the search
        // type comes from the view.
        val couponSearchRequest = CouponSearchRequest(CouponSearchRequest.Request(customerId, latitude, longitude, 0, 10, "", searchType))
        WebServiceController.get().searchCouponPack(apiService, view, token, couponSearchRequest)
    }

    fun searchMoreCouponPack() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val longitude = view.longitude
        val latitude = view.latitude
        val searchType = view.searchType
        val pageStart = view.pageStart

        // The window runs from pageStart to pageStart + 10, so pageStart 10 asks for 10 to 20;
        // unlike the first search, no loading indicator is shown for these follow-up pages.
        val couponSearchRequest = CouponSearchRequest(CouponSearchRequest.Request(customerId, latitude, longitude, pageStart, pageStart + 10, "", searchType))
        WebServiceController.get().searchMoreCouponPack(apiService, view, token, couponSearchRequest)
    }
}
