/*
 * Drives paged deal search and single deal lookup for the view. searchDeals and searchDealsMore
 * build the same request shape and differ only in the page window and in whether loading is shown,
 * with the view's pageStart supplying the offset for later pages. getDealDetails sends the deal id
 * with the current location. All three clear view errors right after the connection check.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest
import com.lorsatra.app.android.api.model.deal.DealSearchRequest
import com.lorsatra.app.android.view.DealLoadMoreView

class DealLoadMorePresenter(private val view: DealLoadMoreView) {
    private val apiService: ApiService

    init {
        apiService = ApiClient.get().apiService
    }

    fun searchDeals(searchText: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val searchType = view.searchType
        val longitude = view.longitude
        val latitude = view.latitude

        view.showLoading()

        // A fresh search always starts at offset 0 with a window ending at 10, together with the
        // caller's search text and the view's search type.
        val dealSearchRequest = DealSearchRequest(DealSearchRequest.Request(customerId, latitude, longitude, 0, 10, searchText, searchType))
        WebServiceController.get().searchDeals(apiService, view, token, dealSearchRequest)
    }

    fun searchDealsMore(searchText: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val searchType = view.searchType
        val longitude = view.longitude
        val latitude = view.latitude
        val pageStart = view.pageStart

        // The follow-up page spans pageStart to pageStart + 10, so pageStart 20 asks for 20 to 30;
        // the caller passes the search text again on each call, and no loading indicator is shown.
        val dealSearchRequest = DealSearchRequest(DealSearchRequest.Request(customerId, latitude, longitude, pageStart, pageStart + 10, searchText, searchType))
        WebServiceController.get().searchDealsMore(apiService, view, token, dealSearchRequest)
    }

    fun getDealDetails(dealId: String) {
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

        val dealDetailsRequest = DealDetailsRequest(DealDetailsRequest.Request(customerId, dealId, latitude, longitude))
        WebServiceController.get().getDealDetails(apiService, view, token, dealDetailsRequest)
    }
}
