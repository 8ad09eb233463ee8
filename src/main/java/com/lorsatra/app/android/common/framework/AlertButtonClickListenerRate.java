package com.lorsatra.app.android.common.framework;

/**
 * Button taps of the rate and review dialog: index 0 with the stars and review entered, 1 with 0
 * and an empty review.
 */
public interface AlertButtonClickListenerRate {
    void onAlertButtonClick(int index, boolean isFinish, int rate, String review);
}
