/*
 * Receives latest-info and accept responses and exposes a packet group id and a sender name.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.pink.PacketAcceptResponse;
import com.lorsatra.app.android.api.model.pink.PinkPackLatestInfoResponse;

public interface PinkPackViewActivityView extends MainView {

    void handlePinkPackInfoResponse(PinkPackLatestInfoResponse packLatestInfoResponse);

    void handlePinkPackAcceptResponse(PacketAcceptResponse packetAcceptResponse);

    /**
     * Returned as a String, unlike the int group id in the customize view.
     */
    String getPinkPacketGroupId();

    String getPinkPacketSenderName();
}
