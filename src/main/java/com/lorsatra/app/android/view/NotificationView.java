/*
 * Delivers notification list responses to the implementer and asks it for an int start value. Both
 * handlers take the same NotificationListResponse type, so the first list and a further one are
 * told apart only by which method is called.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.notification.NotificationListResponse;

public interface NotificationView extends MainView {
    void handleNotificationResponse(NotificationListResponse notificationListResponse);

    void handleNotificationMoreResponse(NotificationListResponse notificationListResponse);

    int getPageStart();
}
