/*
 * Screen contract that supplies an entered account number, shows errors by resource id, and
 * validates it.
 */
package com.lorsatra.app.android.view;

public interface AddBankAccountNoView extends MainView {
    String getAccountNo();
    void setAccountError(int msgId);
    void validateAccountNo();
}
