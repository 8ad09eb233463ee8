/*
 * Loads the wallets a customer may use when entering a pink packet amount, requesting them under
 * the SCAN_AND_PAY wallet event with both other request slots set to null. The connectivity guard
 * returns before errors are cleared or loading is shown, and WebServiceController hands the
 * response to the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.PinkPackEnterAmountView

class PinkPackEnterAmountPresenter(private val view: PinkPackEnterAmountView) {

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

        val request =
            WalletListRequest(
                WalletListRequest.Request(
                    customerId,
                    null,
                    WalletEvent.SCAN_AND_PAY.name,
                    null
                )
            )

        WebServiceController.get().payableWallet(apiService, view, token, request)
    }

}
