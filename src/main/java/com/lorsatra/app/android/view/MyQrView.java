/*
 * Single-callback view contract for delivering a MyQrResponse to its implementer.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.friend.MyQrResponse;

public interface MyQrView extends MainView {
    void handleMyQrResponse(MyQrResponse response);
}
