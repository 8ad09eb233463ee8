/*
 * Drives a biller payment. sdkPayNonRegisteredBill validates the amount and the chosen wallet,
 * initTxn sends the merchant transaction request, and getTxnWallets loads wallets for biller
 * payment in a given currency. When validation passes, it calls view.initTxn rather than this
 * presenter's initTxn directly. Server responses go through WebServiceController back to the view.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.TransactionType
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.PayBillerView

class PayBillerPresenter(private val view: PayBillerView) {

    private val apiService: ApiService = ApiClient.get().apiService

    fun sdkPayNonRegisteredBill() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        val amount = view.amount
        val wallet = view.selectedWallet

        // The checks run in order and stop at the first failure: an empty amount, then a zero or
        // unparseable amount ("abc" becomes 0.0), then a missing wallet, and finally the balance.
        if (amount.isEmpty()) {
            view.setAmountError(R.string.error_amount)
        }else if ((amount.toDoubleOrNull() ?: 0.0) == 0.0){
            view.setAmountError(R.string.error_amount)

        } else if (wallet == null) {
            view.showAlert(
                view.context.getString(R.string.alert),
                view.context.getString(R.string.str_wallet_error)
            )
        } else {

            if (amount.toDouble() > wallet.amount) {
                view.showAlert(
                    view.context.getString(R.string.alert),
                    view.context.getString(R.string.str_wallet_insufficient_funds)
                )
            } else {
                view.initTxn()
            }
        }
    }

    // Send initTxn request to server
    fun initTxn() {

        // Unlike the other connectivity guards, this one also hides the loading indicator before
        // reporting the lost connection.
        if (!view.isConnected) {
            view.hideLoading()
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token
        val amount = view.amount
        val currencyCode = view.currency
        val merchantId = view.merchantId

        view.showLoading()

        // The amount is sent as the raw string read from the view, tagged with the INAPP_BILLER
        // transaction type.
        val request = InitMerchantTransactionRequest(
            InitMerchantTransactionRequest.Request(customerId, merchantId, amount, currencyCode, TransactionType.INAPP_BILLER.name)
        )
        WebServiceController.get().initMerchantTxn(apiService, view, token, request)
    }

    /*
     * get user wallet information for biller payment
     * */
    fun getTxnWallets(currency: String?) {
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
                WalletListRequest.Request(customerId, currency, WalletEvent.BILLER_PAY.name, null)
            )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }

}
