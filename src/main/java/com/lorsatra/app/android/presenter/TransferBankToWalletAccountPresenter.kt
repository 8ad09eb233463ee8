/*
 * Checks connectivity, then that the entered amount is non-empty, and only then asks the view to
 * check the service charge; an empty amount puts an error on the amount field and stops.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.view.TransferWalletToBankAccountView

class TransferBankToWalletAccountPresenter(private val view: TransferWalletToBankAccountView) {
    private val apiService: ApiService = ApiClient.get().apiService

    fun makeTransfer() {
        if (view.isConnected().not()) {
            view.showConnectionLostMessage()
            return
        }
        val amount = view.amount
        if (amount.isEmpty()) {
            view.setAmountError(R.string.error_amount)
            return
        }
        view.checkServiceCharge()
    }
}
