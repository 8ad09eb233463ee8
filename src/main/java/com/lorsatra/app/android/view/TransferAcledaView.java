/*
 * Receives a wallet list response and a merchant private key response, and supplies a wallet event
 * string.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.transfer.acledaBank.MerchantPrivateKeyResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface TransferAcledaView extends MainView {

    void handleWalletResponse(WalletListResponse walletListResponse);

    void handleMerchantPrivateKeyResponse(MerchantPrivateKeyResponse merchantPrivateKeyResponse);

    String getWalletEvent();
}
