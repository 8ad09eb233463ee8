package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.me.GetSystemConfigResponse;

/**
 * Adds only the system config response callback to MainView.
 */
public interface SystemConfigView extends MainView {
    void handleSystemConfigResponse(GetSystemConfigResponse getSystemConfigResponse);
}
