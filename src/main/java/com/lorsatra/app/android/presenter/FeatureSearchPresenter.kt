/*
 * Searches app features by keyword: when connected it shows loading and sends the view's search
 * text, customer id and token through WebServiceController, which also receives the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.featureSearch.FeatureSearchListRequest
import com.lorsatra.app.android.view.FeatureSearchView

class FeatureSearchPresenter(private val view: FeatureSearchView) {
    private val apiService: ApiService

    init {
        apiService = ApiClient.get().apiService
    }

    fun getFeatureList() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()

        val customerId = view.customerId
        val token = view.token
        // The search text is sent as is; an empty or null keyword is not filtered out here.
        val keyWord = view.searchText

        val request = FeatureSearchListRequest(
                FeatureSearchListRequest.Request(customerId, keyWord)
        )
        WebServiceController.get().getFeatureList(apiService, view, token, request)
    }
}
