/*
 * Drives a combined places-and-deals screen: initial outlet and deal lists, text search with
 * follow-up pages, search by tag, and the details of one outlet or deal. Every method checks
 * connectivity first, clears errors, and reads the customer id, token and location from the view.
 * It then builds a request and passes it to a WebServiceController method together with the shared
 * ApiService, the view and the token. Only the tag searches and the two details methods call
 * showLoading. Search text and paging position come from the view's searchText and pageStart, not
 * from parameters.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest
import com.lorsatra.app.android.api.model.deal.DealListRequest
import com.lorsatra.app.android.api.model.deal.DealSearchRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.api.model.places.OutletListRequest
import com.lorsatra.app.android.api.model.places.OutletSearchOutletRequest
import com.lorsatra.app.android.view.PlacesAndDealsView

class PlacesAndDealsPresenter(private val view: PlacesAndDealsView) {

    /**
     * Obtained once at construction and shared by every request in this presenter.
     */
    private val apiService: ApiService = ApiClient.get().apiService

    fun getPlaceList() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude

        // The fourth slot holds the tag id, which is null here, whereas searchByTagPlace fills it.
        // The window is 0 to 11, one wider than the 0 to 10 used by the searches.
        val outListRequest = OutletListRequest(
                OutletListRequest.Request(
                        customerId
                        , lat
                        , lon
                        , null
                        , 0
                        , 11))

        WebServiceController.get().getPlaceList(apiService, view, token, outListRequest)
    }

    fun getDealList() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude

        // Same shape as the outlet list: no tag and a 0 to 11 window, sent without showLoading.
        val dealListRequest = DealListRequest(
                DealListRequest.Request(
                        customerId
                        , lat
                        , lon
                        , null
                        , 0
                        , 11))

        WebServiceController.get().getDealList(apiService, view, token, dealListRequest)

    }

    fun searchPlace() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude
        // The search text is read from the view rather than passed in, so the view must hold it
        // before this call.
        val placeName = view.searchText

        // The last argument, which PlaceLoadMorePresenter fills from the view's searchType, is an
        // empty string here.
        val searchRequest = OutletSearchOutletRequest(
                OutletSearchOutletRequest.Request(
                        customerId
                        , lat
                        , lon
                        , 0
                        , 10
                        , placeName
                        , ""))

        WebServiceController.get().searchPlace(apiService, view, token, searchRequest)

    }

    fun searchDeals() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude
        val placeName = view.searchText

        // Mirrors searchPlace for deals: first window 0 to 10, the same view search text, and an
        // empty final argument.
        val dealRequest = DealSearchRequest(
                DealSearchRequest.Request(
                        customerId
                        , lat
                        , lon
                        , 0
                        , 10
                        , placeName
                        , ""))

        WebServiceController.get().searchDeals(apiService, view, token, dealRequest)

    }

    fun searchByTagPlace(tagId: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude

        // Unlike getPlaceList and getDealList, the tag searches show loading before sending.
        view.showLoading()

        // Reuses the outlet list request with the tag in the fourth slot and a 0 to 10 window, and
        // sends it through searchPlaceByTag rather than getPlaceList.
        val searchPlaceTagRequest = OutletListRequest(
                OutletListRequest.Request(
                        customerId
                        ,lat
                        ,lon
                        ,tagId
                        ,0
                        ,10))

        WebServiceController.get().searchPlaceByTag(apiService, view, token, searchPlaceTagRequest)
    }

    fun searchByTagDeal(tagId: String?) {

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

        // Deal counterpart of searchByTagPlace: a DealListRequest carrying tagId, sent through
        // searchDealByTag.
        val searchTagRequest = DealListRequest(
                DealListRequest.Request(
                        customerId
                        ,lat
                        ,lon
                        ,tagId
                        ,0
                        ,10))

        WebServiceController.get().searchDealByTag(apiService, view, token, searchTagRequest)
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

        // Builds the same request as PlaceDetailsPresenter.getPlaceDetails; only the view passed
        // along differs.
        val outletDetailsRequest = OutletDetailsRequest(
                OutletDetailsRequest.Request(
                        customerId
                        ,outletId
                        ,lat
                        ,lon))

        WebServiceController.get().getPlaceDetails(apiService, view, token, outletDetailsRequest)
    }

    fun getDealDetails(dealId: String?) {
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

        // The deal id goes second, before latitude and longitude.
        val dealDetailsRequest = DealDetailsRequest(
                DealDetailsRequest.Request(
                        customerId
                        ,dealId
                        ,lat
                        ,lon))

        WebServiceController.get().getDealDetails(apiService, view, token, dealDetailsRequest)

    }

    fun searchDealsMore() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val searchText = view.searchText

        val lat = view.latitude
        val lon = view.longitude

        // The next window runs from pageStart to pageStart + 10; with pageStart 20 the request
        // carries 20 and 30. pageStart is only read here, so the view must advance it between
        // calls.
        val start = view.pageStart

        val dealRequest = DealSearchRequest(
                DealSearchRequest.Request(
                        customerId
                        , lat
                        , lon
                        , start
                        , start+10
                        , searchText
                        , ""))

        // Sent without showLoading, like the first-page deal search.
        WebServiceController.get().searchDealsMore(apiService, view, token, dealRequest)
    }

    fun searchMorePlace() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val lat = view.latitude
        val lon = view.longitude
        val searchText = view.searchText
        // Reads the same pageStart as searchDealsMore, so the view must keep that value correct
        // for whichever list is being extended.
        val start = view.pageStart

        val searchRequest = OutletSearchOutletRequest(
                OutletSearchOutletRequest.Request(
                        customerId
                        ,lat
                        ,lon
                        ,start
                        ,start + 10
                        ,searchText
                        ,""))

        WebServiceController.get().searchMorePlace(apiService, view, token, searchRequest)
    }

}
