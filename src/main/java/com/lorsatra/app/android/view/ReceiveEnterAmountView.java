/*
 * Supplies an amount and currency as Strings and accepts an amount error.
 */
package com.lorsatra.app.android.view;

public interface ReceiveEnterAmountView extends MainView {

    void setAmountError(int errorTitle);

    void backToKhqrScreen();

    String getAmount();

    String getCurrency();

}
