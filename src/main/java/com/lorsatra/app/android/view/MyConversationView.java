/*
 * Lets a caller hand a packet group info response to whichever view implements this single
 * callback.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;

public interface MyConversationView extends MainView {
    void handleGroupInfoResponse(PacketGroupInfoResponse packetGroupInfoResponse);

}
