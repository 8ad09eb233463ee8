/*
 * Loads the customer's wallets and changes which wallet is the default. Both methods follow the
 * same order: a connectivity guard, clearing errors, reading the customer id and token from the
 * view, showing loading, and then handing the request to WebServiceController, which reports back
 * to the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.DefaultWalletRequest
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.MyWalletView

class MyWalletPresenter(private val view: MyWalletView) {

    private val apiService: ApiService = ApiClient.get().apiService

    fun getMyWallet() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        view.showLoading()

        // Asks for wallets under the ALL wallet event, with null in the second slot and the string
        // "false" in the last.
        val request =
            WalletListRequest(
                WalletListRequest.Request(customerId, null, WalletEvent.ALL.name, "false")
            )

        WebServiceController.get().payableWallet(apiService, view, token, request)
    }

    fun updateDefaultWallet(currencyName: String?) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        view.showLoading()

        // A null currencyName is passed through unchanged, because no check is made on it here.
        val request = DefaultWalletRequest(
            DefaultWalletRequest.Request(customerId, currencyName)
        )
        WebServiceController.get().setDefaultWallet(apiService, view, token, request)
    }

}
