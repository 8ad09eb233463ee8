/*
 * Response envelope for {"response": {...}}. Its inner Response adds a list of PinkPacketGroup
 * objects to the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class PacketGetSentListResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PacketGetSentListResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    public static class Response extends GlobalResponse {

        /**
         * Read from the key pinkPacketGroupList into groups rather than single packets. The field
         * name differs from that key, and the list is null if the key is absent.
         */
        @SerializedName("pinkPacketGroupList")
        @Expose
        public ArrayList<PinkPacketGroup> packetGroup;

        /**
         * Sets only the inherited fields and leaves the list null. Gson parsing bypasses this
         * constructor.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
