/*
 * Sends a QR payment encryption request built from the customer id, currency code and amount that
 * the view currently holds. It checks connectivity first, then clears errors, shows loading and
 * hands the request, the view and its token to WebServiceController; the presenter returns nothing
 * and never hides the spinner itself.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.receive.QrPayEncryptionRequest
import com.lorsatra.app.android.view.ReceiveInitialQrView

class ReceiveInitialPresenter(private val view: ReceiveInitialQrView) {

    /**
     * Fetched once from the ApiClient singleton when the presenter is created and reused for every
     * request.
     */
    private val apiService: ApiService = ApiClient.get().apiService

    fun getQrCode() {
        // Going offline returns before removeErrors and showLoading, so earlier errors stay on
        // screen and no spinner appears.
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val amount = view.amount
        val customerId = view.customerId
        val token = view.token
        val currencyCode = view.currencyCode

        view.showLoading()

        // Positional order is customerId, currencyCode, amount, which differs from the order the
        // values are read in.
        val request = QrPayEncryptionRequest(
            QrPayEncryptionRequest.Request(
                customerId,
                currencyCode,
                amount
            )
        )

        WebServiceController.get().qrPayEncryption(
            apiService, view, token,
            request
        )
    }
}
