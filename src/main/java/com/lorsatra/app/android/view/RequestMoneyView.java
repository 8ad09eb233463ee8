/*
 * One callback through which the implementer receives a wallet list response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.wallet.WalletListResponse;

public interface RequestMoneyView extends MainView {
    void handleWalletResponse(WalletListResponse walletListResponse);
}
