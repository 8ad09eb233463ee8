/*
 * Screen contract for the landing screen. It receives experience card and device-add responses and
 * supplies this device's id.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.account.DeviceAddResponse;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListResponse;

public interface LandingView extends MainView {
    void handleExpResponse(ExperienceCardListResponse expResponse);

    void handleDeviceAddResponse(DeviceAddResponse deviceAddResponse);

    String getMyDeviceId();
}
