/*
 * Drives the person-to-person amount screen. getWallets asks WebServiceController for wallets tied
 * to the person-to-person transfer event. initPayment validates the typed amount against the
 * wallet the user picked and then hands over to the view's transferEnquiry. Validation stops at
 * the first failure with either a field error or an alert.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.TransferP2PEnterAmountView

class TransferP2PEnterAmountPresenter(private val view: TransferP2PEnterAmountView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun initPayment() {
        if (view.isConnected().not()) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerWallet = view.selectedWallet
        val amount = view.amount
        if (amount.isEmpty()) {
            view.setAmountError(R.string.error_amount)
            return
        }

        if (customerWallet == null) {
            view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.str_wallet_error))
            return
        }

        val walletAmount = customerWallet.amount
        val amountValue = amount.toDoubleOrNull()
        if (amountValue == null) {
            view.setAmountError(R.string.error_amount)
            return
        }

        // Only an amount strictly above the balance is refused: with a balance of 50.0, entering
        // 50 passes and 50.01 shows the insufficient-funds alert.
        if (amountValue > walletAmount) {
            view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.str_wallet_insufficient_funds))
            return
        }

        view.transferEnquiry()
    }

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
                WalletEvent.TRANSFER_PERSON_TO_PERSON.name,
                null
            )
        )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }
}
