/*
 * Response envelope for {"response": {...}}. Its inner Response carries both the group's packets
 * and a PinkPacketGroup describing the group, beside the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class PacketGroupInfoResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PacketGroupInfoResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    public static class Response extends GlobalResponse {

        @SerializedName("pinkPacketList")
        @Expose
        public ArrayList<PinkPacket> packetArrayList;

        /**
         * Uses the same PinkPacketGroup type that PacketGetSentListResponse lists, here as one
         * object under pinkPacketGroupInfo. It is null when that key is absent.
         */
        @SerializedName("pinkPacketGroupInfo")
        @Expose
        public PinkPacketGroup pinkPacketGroupInfo;

        /**
         * Sets only the inherited fields and leaves both payload fields null. Gson parsing skips
         * this constructor.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
