package com.lorsatra.app.android.common.framework;

/**
 * Button taps of the group name dialog: index 0 with the entered name, 1 with an empty one.
 */
public interface AlertButtonClickListenerGroupName {
    void onAlertButtonClick(int index, boolean isFinish, String groupName);
}
