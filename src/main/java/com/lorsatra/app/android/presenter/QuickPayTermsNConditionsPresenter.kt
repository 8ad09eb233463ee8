/*
 * Switches QuickPay on or off from the terms screen. It sends the customer id and the flag through
 * WebServiceController with the shared API service, and results go back to the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.quickPay.QuickPayStateChangeRequest
import com.lorsatra.app.android.view.QuickPayTermsNConditionsView

/**
 * Screen: QuickPay terms and conditions
 */
class QuickPayTermsNConditionsPresenter(
        private val view: QuickPayTermsNConditionsView
) {
    private val apiService = ApiClient.get().apiService

    /**
     * When offline it always shows the lost-connection message, whatever the flag value, and
     * leaves loading unchanged.
     */
    fun setQuickPayState(isQuickPayEnabled: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        val customerId = view.customerId
        val token = view.token
        val request = QuickPayStateChangeRequest(
                QuickPayStateChangeRequest.Request(customerId, isQuickPayEnabled)
        )
        WebServiceController.get().changeQuickPayState(apiService, view, token, request)
    }
}
