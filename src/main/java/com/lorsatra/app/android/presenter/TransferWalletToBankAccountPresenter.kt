/*
 * Handles the wallet-to-bank-account screen. Either getWallets overload loads the user's payable
 * wallets through WebServiceController; the two overloads share the request shape but differ in
 * event name and currency filter. makeTransfer checks the typed amount against the selected wallet
 * before asking the view to check the service charge. Any failed check shows a field error or an
 * alert and returns without contacting the server.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.TransferWalletToBankAccountView

class TransferWalletToBankAccountPresenter(private val view: TransferWalletToBankAccountView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun makeTransfer() {
        if (view.isConnected().not()) {
            view.showConnectionLostMessage()
            return
        }

        val amount = view.amount
        val customerWallet = view.selectedWallet
        // The amount is checked before the wallet, so when both are missing the user sees the
        // amount field error first.
        if (amount.isEmpty()) {
            view.setAmountError(R.string.error_amount)
            return
        }

        if (customerWallet == null) {
            view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.str_wallet_error))
            return
        }

        val walletAmount = customerWallet.amount
        // Text that does not parse as a double, such as "abc", gives null and is reported on the
        // amount field instead of throwing.
        val amountValue = amount.toDoubleOrNull()
        if (amountValue == null) {
            view.setAmountError(R.string.error_amount)
            return
        }

        // Equal amounts pass: a 100.0 balance allows 100 but rejects 100.5.
        if (amountValue > walletAmount) {
            view.showAlert(view.context.getString(R.string.alert), view.context.getString(R.string.str_wallet_insufficient_funds))
            return
        }

        view.checkServiceCharge()
    }

    /**
     * With no currency argument, the request carries a null currency and the person-to-person
     * event name.
     */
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
                "false"
            )
        )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }

    /**
     * The currency-filtered variant sends the wallet-to-account event, and a null currency is
     * passed through as given.
     */
    fun getWallets(currency: String?) {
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
                WalletEvent.TRANSFER_WALLET_TO_ACCOUNT.name,
                "false"
            )
        )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }
}
