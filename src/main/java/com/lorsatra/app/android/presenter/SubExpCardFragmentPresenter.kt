/*
 * Fetches data for the experience-card fragment: the card list filtered by an optional tag, and
 * deal, outlet and coupon details. Every method checks connectivity, reads the customer id and
 * token from the view, shows loading and sends one request through WebServiceController. The three
 * detail calls also send the view's current latitude and longitude. The view is passed with each
 * request, and nothing here hides the spinner.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.view.SubExpCardFragmentView

class SubExpCardFragmentPresenter(private val view: SubExpCardFragmentView) {

    private val apiService: ApiService = ApiClient.get().apiService

    /**
     * Unlike the detail calls, this one does not call removeErrors, so earlier errors stay visible
     * while the list loads.
     */
    fun loadExpCards(filterTagId: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token

        view.showLoading()
        // A null filterTagId is passed through unchanged.
        val request = ExperienceCardListRequest(
            ExperienceCardListRequest.Request(
                customerId,
                filterTagId
            )
        )
        WebServiceController.get().getExpCards(apiService, view, token, request)
    }

    fun getDealDetails(dealId: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        // Coordinates are read from the view at call time, so each request uses the latest
        // location the view holds.
        val latitude = view.latitude
        val longitude = view.longitude

        view.showLoading()

        // Positional order is customerId, dealId, latitude, longitude; outlet details below use
        // the same layout.
        val request = DealDetailsRequest(
            DealDetailsRequest.Request(
                customerId,
                dealId,
                latitude,
                longitude
            )
        )
        WebServiceController.get().getDealDetails(apiService, view, token, request)
    }

    fun getPlaceDetails(outletId: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        val latitude = view.latitude
        val longitude = view.longitude

        view.showLoading()

        val request = OutletDetailsRequest(
            OutletDetailsRequest.Request(
                customerId, outletId, latitude, longitude
            )
        )
        WebServiceController.get().getPlaceDetails(apiService, view, token, request)
    }

    fun getCouponDetails(couponPackId: String, searchType: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        val latitude = view.latitude
        val longitude = view.longitude

        view.showLoading()

        // Positional order is customerId, latitude, longitude, searchType, couponPackId, which
        // does not match the method's parameter order, so arguments must be placed by position
        // with care.
        val request = CouponDetailRequest(
            CouponDetailRequest.Request(
                customerId, latitude, longitude, searchType, couponPackId
            )
        )
        WebServiceController.get().getCouponDetails(apiService, view, token, request)
    }
}
