package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

/**
 * Same shape as the P2P amount view, but its trigger is checkServiceCharge; it receives a wallet
 * list and supplies wallet, amount and remarks.
 */
public interface TransferWalletToBankAccountView extends MainView {

    void handleWalletResponse(WalletListResponse walletListResponse);

    void checkServiceCharge();

    CustomerLorsaTraWallet getSelectedWallet();

    void setAmountError(int errorId);

    String getAmount();

    String getRemarks();

}
