/*
 * Turns deal screen actions into API requests: liking or unliking a deal, commenting on it and
 * loading an outlet's details. Each method returns early with a connection-lost message when the
 * view is offline; otherwise it reads ids, token and location from the view, shows loading and
 * passes the request with the view to WebServiceController.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.deal.DealCommentRequest
import com.lorsatra.app.android.api.model.deal.DealLikeRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.view.DealDetailsView

class DealDetailsPresenter(private val view: DealDetailsView) {

    private val apiService: ApiService

    init {
        apiService = ApiClient.get().apiService
    }

    fun likeToDeal() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token
        val dealId = view.dealId
        view.showLoading()

        val dealLikeRequest = DealLikeRequest(DealLikeRequest.Request(customerId, dealId))
        // One request object serves both directions and the view's liked flag picks the call, so
        // the flag must hold the state before this action; for example, isDealLiked false sends a
        // like.
        if (!view.isDealLiked) {
            WebServiceController.get().likeToADeal(apiService, view, token, dealLikeRequest)
        } else {
            WebServiceController.get().unLikeToADeal(apiService, view, token, dealLikeRequest)
        }
    }

    fun getPlaceDetails(outletId: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val longitude = view.longitude
        val latitude = view.latitude
        view.showLoading()

        val dealDetailsRequest = OutletDetailsRequest(OutletDetailsRequest.Request(customerId, outletId, latitude, longitude))
        WebServiceController.get().getPlaceDetails(apiService, view, token, dealDetailsRequest)
    }

    fun addDealComment(comment: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token
        val dealId = view.dealId
        view.showLoading()

        // The comment text is sent exactly as given; no trimming or empty check happens here.
        val dealCommentRequest = DealCommentRequest(DealCommentRequest.Request(customerId, dealId, comment))
        WebServiceController.get().addDealComment(apiService, view, token, dealCommentRequest)
    }
}
