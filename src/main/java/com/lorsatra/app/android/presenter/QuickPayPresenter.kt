/*
 * Sends the QuickPay requests for the current customer: switching QuickPay on or off, and checking
 * a transaction's status. Each request is built from the view's customer id and token and handed
 * to WebServiceController with the shared API service, which reports back to the view. Both
 * methods check connectivity first and send nothing while offline.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.quickPay.QuickPayStateChangeRequest
import com.lorsatra.app.android.api.model.quickPay.QuickPayTxnStatusRequest
import com.lorsatra.app.android.view.QuickPayView

class QuickPayPresenter(
        private val view: QuickPayView
) {
    private val apiService = ApiClient.get().apiService

    /**
     * The state is passed as a string flag. When offline, loading is hidden, and the
     * lost-connection message is shown only when the flag is "true" in any letter case.
     */
    fun setQuickPayState(isQuickPayState: String) {
        if (!view.isConnected) {
            view.hideLoading()
            if ("true".equals(isQuickPayState, ignoreCase = true)) {
                view.showConnectionLostMessage()
            }
            return
        }
        val customerId = view.customerId
        val token = view.token
        val request = QuickPayStateChangeRequest(
                QuickPayStateChangeRequest.Request(customerId, isQuickPayState)
        )
        WebServiceController.get().changeQuickPayState(apiService, view, token, request)
    }

    /**
     * When offline it returns at once, with no message and no change to loading.
     */
    fun checkQuickPayTransactionStatus(merchantTransId: String?, qrCode: String?) {
        if (!view.isConnected) {
            return
        }
        val customerId = view.customerId
        val token = view.token
        val request = QuickPayTxnStatusRequest(
                QuickPayTxnStatusRequest.Request(customerId, merchantTransId, qrCode)
        )
        WebServiceController.get().getQuickPayTxnState(apiService, view, token, request)
    }
}
