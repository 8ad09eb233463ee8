/*
 * Serves a screen that pages through outlet search results and can open one outlet's details.
 * searchPlace requests the first window of results and searchMorePlace the next one. Both read the
 * place type from the view's searchType, and searchMorePlace starts at the view's pageStart. Every
 * method returns early with the connection-lost message when offline, and otherwise sends through
 * WebServiceController with the shared ApiService, the view and the token.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.api.model.places.OutletSearchOutletRequest
import com.lorsatra.app.android.view.PlaceLoadMoreView

class PlaceLoadMorePresenter(private val view: PlaceLoadMoreView) {

    private val apiService: ApiService = ApiClient.get().apiService

    fun getPlaceDetails(outletId: String) {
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

        val outletDetailsRequest = OutletDetailsRequest(
                OutletDetailsRequest.Request(
                        customerId
                        , outletId
                        , lat
                        , lon))

        WebServiceController.get().getPlaceDetails(apiService, view, token, outletDetailsRequest)
    }

    fun searchPlace(searchText: String) {

        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude
        val placeType = view.searchType

        view.showLoading()

        // First page: start 0 and end 10, with the place type taken from the view.
        val searchRequest = OutletSearchOutletRequest(
                OutletSearchOutletRequest.Request(
                        customerId
                        ,lat
                        ,lon
                        ,0
                        ,10
                        ,searchText
                        ,placeType))

        WebServiceController.get().searchPlace(apiService, view, token, searchRequest)
    }

    fun searchMorePlace(searchText: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        // Unlike searchPlace, this method never calls showLoading, so the presenter leaves the
        // view's loading state unchanged during the follow-up request.
        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude
        val placeType = view.searchType

        // The window runs from pageStart to pageStart + 10; for example, pageStart 10 sends 10 and
        // 20. Nothing here advances pageStart, so the view must update it between calls.
        val start = view.pageStart

        val searchRequest = OutletSearchOutletRequest(
                OutletSearchOutletRequest.Request(
                        customerId
                        ,lat
                        ,lon
                        ,start
                        ,start+10
                        ,searchText
                        ,placeType))

        WebServiceController.get().searchMorePlace(apiService, view, token, searchRequest)
    }
}
