/*
 * Handles paying for a coupon pack: listing the wallets that can be used to buy coupons, buying
 * with a chosen payment option, starting an in-app merchant transaction and committing the
 * payment. Every method returns early with a connection-lost message when offline. Otherwise it
 * reads ids, amounts and tokens from the view, shows loading and passes the request, view and
 * token to WebServiceController. When offline, initTxn and paymentInApp also hide loading, so any
 * visible indicator is cleared.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest
import com.lorsatra.app.android.api.model.coupon.CouponBuyRequest
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.TransactionType.INAPP_COUPON
import com.lorsatra.app.android.common.Enum.WalletEvent.BUY_COUPON
import com.lorsatra.app.android.view.CouponClaimView

class CouponClaimPresenter(private val view: CouponClaimView) {
    private val apiService: ApiService = ApiClient.get().apiService

    // This method uses for to load the wallets that can pay for a coupon
    fun getCouponPayableWallet() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            view.removeErrors()
            val customerId = view.customerId
            val token = view.token
            view.showLoading()
            // Besides the customer id, only the wallet event is set, to BUY_COUPON's name; the
            // second and fourth fields are null.
            val request = WalletListRequest(WalletListRequest.Request(customerId, null, BUY_COUPON.name, null))
            WebServiceController.get().getCouponPayableWallet(apiService, view, token, request)
        }
    }

    // This method uses for buy coupon
    fun buyCoupon() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
        } else {
            // Unlike getCouponPayableWallet, errors are not cleared before this request.
            val customerId = view.customerId
            val token = view.token
            val couponPackId = view.couponPackId
            val paymentOptionId = view.paymentOptionId
            view.showLoading()
            val request = CouponBuyRequest(CouponBuyRequest.Request(customerId, couponPackId, paymentOptionId))
            WebServiceController.get().buyCoupon(apiService, view, token, request)
        }
    }

    // This method uses for init transaction
    fun initTxn() {
        if (!view.isConnected) {
            view.hideLoading()
            view.showConnectionLostMessage()
        } else {
            val customerId = view.customerId
            val token = view.token
            val amount = view.amount
            val currency = view.currency
            val merchantId = view.merchantId
            val couponPackId = view.couponPackId
            view.showLoading()
            // Sends INAPP_COUPON's name as the transaction type together with the coupon pack id,
            // alongside the merchant, amount and currency.
            val request = InitMerchantTransactionRequest(InitMerchantTransactionRequest.Request(customerId, merchantId, amount, currency, INAPP_COUPON.name, couponPackId))
            WebServiceController.get().initMerchantTxn(apiService, view, token, request)
        }
    }

    // This method uses for payment commit
    fun paymentInApp() {
        if (!view.isConnected) {
            view.hideLoading()
            view.showConnectionLostMessage()
        } else {
            val customerId = view.customerId
            val token = view.token
            val amount = view.amount
            val currency = view.currency
            val paymentOptionId = view.paymentOptionId
            val sessionToken = view.sessionToken
            val externalTxnReference = view.externalTxnReference
            view.showLoading()
            // The fourth field is sent as null. sessionToken and externalTxnReference are read
            // from the view at call time, so the view must hold them before this runs.
            val request = PaymentInAppRequest(PaymentInAppRequest.Request(customerId, paymentOptionId, sessionToken, null, amount, currency, externalTxnReference))
            WebServiceController.get().paymentInApp(apiService, view, token, request)
        }
    }
}
