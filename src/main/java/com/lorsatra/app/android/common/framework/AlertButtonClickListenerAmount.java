package com.lorsatra.app.android.common.framework;

/**
 * Button taps of the amount dialog: index 0 with the entered amount without grouping commas, 1
 * with the text as entered.
 */
public interface AlertButtonClickListenerAmount {
    void onAlertButtonClick(int index, String amount);
}
