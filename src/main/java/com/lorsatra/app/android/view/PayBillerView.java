/*
 * Contract for paying a biller. The implementer receives wallet list, transaction-initiation and
 * payment responses. It exposes its form state as getters: account number, amount, currency,
 * remarks, selected wallet, session token and the merchant, biller, option and reference
 * identifiers. Every form value comes back as a String, so any numeric parsing is left to the
 * caller.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface PayBillerView extends MainView {

    void handleWalletResponse(WalletListResponse walletListResponse);

    void handleIniTxnResponse(InitMerchantTransactionResponse initMerchantTransactionResponse);

    void handlePaymentResponse(PaymentInAppResponse paymentInAppResponse);

    String getAccountNo();

    String getAmount();

    String getMerchantId();

    String getUserPaymentOption();

    String getExternalBillerId();

    String getPayConfMsgTitle();

    String getPayConfMsg();

    String getExternalTxnReference();

    String getCurrency();

    /**
     * Both error setters take only an int, and how the error is shown is up to the implementer.
     */
    void setAccountNoError(int errorTitle);

    void setAmountError(int errorTitle);

    CustomerLorsaTraWallet getSelectedWallet();

    String getSessionToken();

    void initTxn();

    void sdkPayNonRegisteredBill();

    String getCustomerPaymentOptionId();

    String getRemarks();
}
