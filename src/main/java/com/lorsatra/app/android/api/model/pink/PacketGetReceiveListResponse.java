/*
 * Response envelope for {"response": {...}}. Its inner Response adds a list of PinkPacket objects
 * to the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class PacketGetReceiveListResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PacketGetReceiveListResponse(Response response) {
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
         * Parsing follows the JSON key pinkPacketList and not the Java name, so the field can be
         * renamed as long as the annotation stays. The list is null when the key is absent.
         */
        @SerializedName("pinkPacketList")
        @Expose
        public ArrayList<PinkPacket> packetArrayList;

        /**
         * Sets only the inherited fields and leaves the list null. Gson parsing does not call this
         * constructor.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
