/*
 * Drives the top-up screen through four requests sent via WebServiceController. They validate a
 * payee account, start an in-app top-up merchant transaction, pay in app with session and
 * reference values held by the view, and list wallets usable for top-up in a given currency. Every
 * value except the wallet currency is read from the view when the call is made. Each method checks
 * connectivity and shows loading, and the view is passed with each request.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.TransactionType
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.view.TopUpView

class TopUpPresenter(private val view: TopUpView) {
    private val apiService: ApiService = ApiClient.get().apiService

    /**
     * Sends the payee group and account number for checking, after clearing earlier errors.
     */
    fun validateAccount() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token
        val payeeGroup = view.payeeGroup
        val payeeAccountNo = view.payeeAccountNo

        view.showLoading()
        val request = ValidateAccountRequest(
            ValidateAccountRequest.Request(
                customerId,
                payeeGroup,
                payeeAccountNo
            )
        )
        WebServiceController.get().validateAccount(apiService, view, token, request)
    }

    fun initTxn() {
        if (!view.isConnected) {
            // initTxn and payInApp hide loading when offline and never call removeErrors, unlike
            // validateAccount and getWallets.
            view.hideLoading()
            view.showConnectionLostMessage()
            return
        }

        val customerId = view.customerId
        val token = view.token
        val amount = view.amount
        val currency = view.currency
        val merchantId = view.merchantId

        view.showLoading()

        // The transaction type is sent as the enum constant name IN_APP_TOP_UP, which tags this
        // merchant transaction as an in-app top-up.
        val request = InitMerchantTransactionRequest(
            InitMerchantTransactionRequest.Request(
                customerId,
                merchantId,
                amount,
                currency,
                TransactionType.IN_APP_TOP_UP.name
            )
        )
        WebServiceController.get().initMerchantTxn(apiService, view, token, request)
    }

    fun payInApp() {
        if (!view.isConnected) {
            view.hideLoading()
            view.showConnectionLostMessage()
            return
        }

        // Loading starts before the view's values are read.
        view.showLoading()

        val customerId = view.customerId
        val token = view.token
        val externalBillerId = view.externalBillerId
        val amount = view.amount
        val currency = view.currency
        val sessionToken = view.sessionToken
        val userPaymentOption = view.userPaymentOption
        val externalTxnReference = view.externalTxnReference

        // Positional order is customerId, userPaymentOption, sessionToken, externalBillerId,
        // amount, currency, externalTxnReference.
        val request =
            PaymentInAppRequest(
                PaymentInAppRequest.Request(
                    customerId,
                    userPaymentOption,
                    sessionToken,
                    externalBillerId,
                    amount,
                    currency,
                    externalTxnReference
                )
            )
        WebServiceController.get().paymentInApp(apiService, view, token, request)
    }

    fun getWallets(currency: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()
        val customerId = view.customerId
        val token = view.token

        view.showLoading()
        // The currency comes from the caller and the event is TOP_UP. The request-money screen
        // sends ALL with no currency, through the same payableWallet call.
        val request = WalletListRequest(
            WalletListRequest.Request(
                customerId,
                currency,
                WalletEvent.TOP_UP.name,
                null
            )
        )
        WebServiceController.get().payableWallet(apiService, view, token, request)
    }
}
