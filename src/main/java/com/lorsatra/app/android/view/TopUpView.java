/*
 * Receives wallet list, transaction-initiation, payment and account-validation responses. It
 * supplies payee, amount, merchant, biller, reference, currency and session values, all as
 * Strings.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface TopUpView extends MainView {

    void handleWalletResponse(WalletListResponse walletListResponse);

    void handleIniTxnResponse(InitMerchantTransactionResponse initMerchantTransactionResponse);

    void handlePaymentResponse(PaymentInAppResponse paymentInAppResponse);

    /**
     * This handler is extra compared with the bill-payment view, which shares the other three
     * handler types.
     */
    void handleValidateAccountResponse(ValidateAccountResponse validateAccountResponse);

    String getPayeeAccountNo();

    String getAmount();

    String getMerchantId();

    String getUserPaymentOption();

    String getExternalBillerId();

    String getPayeeGroup();

    String getExternalTxnReference();

    String getCurrency();

    String getSessionToken();
}
