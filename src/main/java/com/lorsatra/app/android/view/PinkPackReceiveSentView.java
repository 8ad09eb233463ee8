/*
 * Receives received-list and sent-list responses, each in a first form and a further form that use
 * the same response type. It also receives summary info and group info responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.pink.PacketGetReceiveListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGetSentListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;
import com.lorsatra.app.android.api.model.pink.SummaryInfoResponse;

public interface PinkPackReceiveSentView extends MainView {

    void handleReceiveResponse(PacketGetReceiveListResponse packetGetReceiveListResponse);

    void handleReceiveMoreResponse(PacketGetReceiveListResponse packetGetReceiveListResponse);

    void handleSentResponse(PacketGetSentListResponse packetGetSentListResponse);

    void handleSentMoreResponse(PacketGetSentListResponse sentListResponse);

    void handleSummaryInfoResponse(SummaryInfoResponse summaryInfoResponse);

    void handleGroupInfoResponse(PacketGroupInfoResponse packetGroupInfoResponse);

    /**
     * One value serves both the received and the sent handlers, and the interface keeps no
     * separate value for each list.
     */
    int getPageStart();
}
