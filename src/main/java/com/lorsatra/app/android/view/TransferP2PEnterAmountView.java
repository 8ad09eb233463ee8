/*
 * Receives a wallet list and supplies the selected wallet, amount and remarks. It exposes
 * transferEnquiry for a caller to trigger.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface TransferP2PEnterAmountView extends MainView {

    void handleWalletResponse(WalletListResponse walletListResponse);

    void transferEnquiry();

    CustomerLorsaTraWallet getSelectedWallet();

    void setAmountError(int errorId);

    String getAmount();

    String getRemarks();
}
