/*
 * Loads the customer's wallets for the request-money screen. It sends a WalletListRequest with no
 * currency filter and the ALL wallet event to WebServiceController.payableWallet, after a
 * connectivity check.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.RequestMoneyView

class RequestMoneyPresenter(private val view: RequestMoneyView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun getWallets() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        view.showLoading()
        // The event is sent as the enum constant's name string, and the currency is null. The
        // top-up screen uses this same call with a currency and TOP_UP.
        val request = WalletListRequest(
            WalletListRequest.Request(
                customerId,
                null,
                WalletEvent.ALL.name,
                null
            )
        )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }
}
