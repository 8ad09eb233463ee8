/*
 * Loads the wallets the customer can pay from for a wallet-to-wallet transfer. After the
 * connectivity check it clears errors, shows loading and sends a wallet-list request tagged with
 * the wallet-to-wallet event, with the currency and the last field left null. Results come back
 * through the view, which is passed to WebServiceController together with the token.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.TransferWalletToWalletSelectWalletView

class TransferWalletToWalletSelectWalletPresenter(private val view: TransferWalletToWalletSelectWalletView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun getWallets() {
        if (!view.isConnected()) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        view.showLoading()
        val request = WalletListRequest(
            WalletListRequest.Request(
                customerId,
                null,
                WalletEvent.TRANSFER_WALLET_TO_WALLET.name,
                null
            )
        )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }
}
