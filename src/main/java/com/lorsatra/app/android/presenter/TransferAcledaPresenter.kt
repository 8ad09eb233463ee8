/*
 * Builds wallet-list and merchant-key requests for the bank transfer screen and passes them to the
 * shared WebServiceController, together with the view so results can be delivered back to it.
 * Every public method runs the same steps in order: stop with a connection-lost message when
 * offline, clear errors, read the customer id and token from the view, show loading, then send.
 * The two wallet queries differ only in the event name and the fourth request field.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyRequest
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.TransferAcledaView

class TransferAcledaPresenter(private val view: TransferAcledaView) {
    /**
     * Taken once at construction from the ApiClient singleton and reused for every request this
     * presenter sends.
     */
    private val apiService: ApiService = ApiClient.get().apiService

    fun getWalletsToBank(currency: String?) {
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
                currency,
                WalletEvent.ACLEDA_BANK_TRANSFER.name,
                "false"
            )
        )
        WebServiceController.get().getAcledaPayableWallet(apiService, view, token, request)
    }

    fun getWalletsToWallet(currency: String?) {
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
                currency,
                WalletEvent.SCAN_AND_PAY.name,
                null
            )
        )
        WebServiceController.get().getAcledaPayableWallet(apiService, view, token, request)
    }

    /**
     * Needs only the customer id from the view, and the response returns through the view passed
     * with the request.
     */
    fun getMerchantPrivateKey() {
        if (!view.isConnected()) {
            view.showConnectionLostMessage()
            return
        }
        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        view.showLoading()
        val request = MerchantPrivateKeyRequest(
            MerchantPrivateKeyRequest.Request(customerId)
        )
        WebServiceController.get().getAcledaMerchantPrivateKey(apiService, view, token, request)
    }
}
