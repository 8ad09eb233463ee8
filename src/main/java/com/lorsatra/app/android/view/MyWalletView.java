/*
 * Two callbacks: one receives a default-wallet change response, the other a full wallet list
 * response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface MyWalletView extends MainView {
    void handleDefaultWalletChangeResponse(DefaultWalletResponse defaultWalletResponse);

    void handleWalletResponse(WalletListResponse walletListResponse);

}
