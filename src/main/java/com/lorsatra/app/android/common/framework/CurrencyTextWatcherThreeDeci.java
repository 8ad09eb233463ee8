package com.lorsatra.app.android.common.framework;

import android.widget.EditText;

/**
 * CurrencyTextWatcher that keeps up to three decimals, for KHR wallets.
 */
public class CurrencyTextWatcherThreeDeci extends CurrencyTextWatcher {

    public CurrencyTextWatcherThreeDeci(EditText editText) {
        super(editText, 3);
    }
}
