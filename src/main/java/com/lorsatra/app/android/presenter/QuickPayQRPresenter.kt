/*
 * Checks the status of a QuickPay transaction for the QR screen. It sends the customer id,
 * merchant transaction id and QR code through WebServiceController, which reports the result to
 * the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.quickPay.QuickPayTxnStatusRequest
import com.lorsatra.app.android.view.QuickPayQrView

class QuickPayQRPresenter(
        private val view: QuickPayQrView
) {
    private val apiService = ApiClient.get().apiService

    /**
     * Nothing is sent and nothing is shown while offline.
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
