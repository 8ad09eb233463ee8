/*
 * Registers an authentication result for a customer by copying the customer, response and device
 * fields off the view into an AddAuthRequest. That request goes to WebServiceController.addOth
 * with the view's token. The view is passed along with it, and this presenter only starts the
 * call.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.AddAuthRequest
import com.lorsatra.app.android.view.RegisterCompleteView

class RegisterCompletePresenter(private val view: RegisterCompleteView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun addOth() {
        if (!view.isConnected) {
            // Unlike most screens, the offline branch hides loading before showing the message, so
            // a spinner that is already showing is cleared.
            view.hideLoading()
            view.showConnectionLostMessage()
            return
        }

        // Loading is shown before the fields are read, so any exception from a view getter would
        // leave the spinner running.
        view.showLoading()

        val customerId = view.customerId
        val responseCode = view.responseCode
        val externalResponseCode = view.externalResponseCode
        val externalResponseDesc = view.externalResponseDesc
        val local = view.local
        val deviceType = view.deviceType
        val uid = view.uid
        val token = view.token

        // Positional order ends uid, deviceType, local, not the read order local, deviceType, uid,
        // so a reordered constructor would silently mix up these values.
        val request = AddAuthRequest(
            AddAuthRequest.Request(
                customerId,
                responseCode,
                externalResponseCode,
                externalResponseDesc,
                uid,
                deviceType,
                local
            )
        )
        WebServiceController.get().addOth(apiService, view, token, request)
    }
}
