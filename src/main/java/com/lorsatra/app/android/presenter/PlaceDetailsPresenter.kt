/*
 * Sends a user's requests from a details screen to the web service: deal details, outlet details,
 * coupon-pack details, or a new outlet review. Each method follows the same order: it returns
 * early with the connection-lost message when offline, clears errors, and reads identity, token
 * and location from the view. It then shows loading, builds the request, and passes it to
 * WebServiceController together with the shared ApiService, the view and the token. The
 * presenter's only fields are the view and the ApiService taken at construction.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest
import com.lorsatra.app.android.api.model.places.OutletAddReviewRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.view.PlaceDetailsView

class PlaceDetailsPresenter(private val view: PlaceDetailsView) {

    /**
     * Obtained once when the presenter is built and reused for every request below.
     */
    private val apiService: ApiService = ApiClient.get().apiService

    fun getDealDetails(dealId: String?) {
        // The connectivity check comes first, so an offline call does not clear errors or show
        // loading; it only shows the connection-lost message.
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude


        view.showLoading()

        // Arguments are positional: the deal id comes second, before latitude and longitude,
        // unlike the coupon request further down.
        val detailsRequest = DealDetailsRequest(
                DealDetailsRequest.Request(
                        customerId
                        ,dealId
                        ,lat
                        ,lon))

        WebServiceController.get().getDealDetails(apiService, view, token, detailsRequest)
    }

    fun getPlaceDetails(outletId: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude

        view.showLoading()

        val detailsRequest = OutletDetailsRequest(
                OutletDetailsRequest.Request(
                        customerId
                        ,outletId
                        ,lat
                        ,lon))

        WebServiceController.get().getPlaceDetails(apiService, view, token, detailsRequest)
    }

    fun addOutletRate(rate: Int, comment: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        // The outlet being rated is read from the view, not passed in as a parameter. Rate and
        // comment are sent as given, with no range or empty check here.
        val outletId = view.outletId

        view.showLoading()

        val addRequest = OutletAddReviewRequest(
                OutletAddReviewRequest.Request(customerId, outletId, rate, comment))

        WebServiceController.get().addPlaceRate(apiService, view, token, addRequest)
    }

    fun getCouponDetails(couponPackId: String?, searchType: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token

        val lat = view.latitude
        val lon = view.longitude

        view.showLoading()

        // In this request latitude and longitude follow the customer id directly, and the pack id
        // comes last, after the search type.
        val detailsRequest = CouponDetailRequest(
                CouponDetailRequest.Request(customerId, lat, lon, searchType, couponPackId))

        WebServiceController.get().getCouponDetails(apiService, view, token, detailsRequest)

    }
}
