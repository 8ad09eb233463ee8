/*
 * Loads an external catalog's item list and fetches a token for one catalog, passing each request
 * with the view to WebServiceController. Unlike the other presenters here, the ApiService comes in
 * through the constructor. Loading is shown before the view's values are read.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemRequest
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenRequest
import com.lorsatra.app.android.view.ExternalCatalogView

class ExternalCatalogPresenter(private val apiService: ApiService, private val view: ExternalCatalogView) {

    fun getExternalCatalogList() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()

        val customerId = view.customerId
        val token = view.token
        val catalogGroup = view.catalogGroup

        // The offset range 0 to Integer.MAX_VALUE asks for the whole catalog group in one call
        // rather than paging it.
        val externalCatalogItemRequest = ExternalCatalogItemRequest(ExternalCatalogItemRequest.Request(customerId, catalogGroup, 0, Integer.MAX_VALUE))
        WebServiceController.get().getExternalCatelogItemList(apiService, view, token, externalCatalogItemRequest)
    }

    fun getExternalCatalogToken() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()

        val customerId = view.customerId
        val token = view.token
        // The catalogId from the view names the catalog the token is requested for.
        val catalogId = view.catalogId

        val tokenRequest = GetTokenRequest(GetTokenRequest.Request(customerId, catalogId))
        WebServiceController.get().getExternalCatelogToken(apiService, view, token, tokenRequest)
    }
}
