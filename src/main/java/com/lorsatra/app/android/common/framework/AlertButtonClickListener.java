package com.lorsatra.app.android.common.framework;

/**
 * Button taps of the dialogs in CustomConfirmationDialog: index 0 for the confirm button, 1 for
 * cancel. isFinish is passed back as the caller gave it to the dialog.
 */
public interface AlertButtonClickListener {
    void onAlertButtonClick(int index, boolean isFinish);
}
