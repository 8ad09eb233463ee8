/*
 * Screen contract for buying a coupon pack with payment. It supplies merchant, amount, currency,
 * external transaction reference, session token, payment option and pack id, and receives the
 * wallet list, transaction-initialisation, in-app payment and coupon-buy responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.coupon.CouponBuyResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface CouponClaimView extends MainView {

    void handleWalletResponse(WalletListResponse walletResponse);

    void handlePaymentResponse(PaymentInAppResponse paymentResponse);

    void handleBuyCouponResponse(CouponBuyResponse buyCouponResponse);

    void handleIniTxnResponse(InitMerchantTransactionResponse iniTxnResponse);

    String getMerchantId();

    /**
     * The amount is a String here, while ClaimedCouponListView.getAmount returns a double.
     */
    String getAmount();

    String getCurrency();

    String getExternalTxnReference();

    String getSessionToken();

    String getPaymentOptionId();

    String getCouponPackId();
}
