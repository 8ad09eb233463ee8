/*
 * Supplies an amount as a String and accepts an amount error.
 */
package com.lorsatra.app.android.view;

public interface TransferWalletToWalletEnterAmountView extends MainView {

    void setAmountError(int errorId);

    String getAmount();
}
