/*
 * Response envelope for {"response": {...}}. Its inner Response extends GlobalResponse with a
 * PinkPacket, a PinkPacketInfo, an external response code and message, and a packet message.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class PacketAcceptResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PacketAcceptResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    public static class Response extends GlobalResponse {

        @SerializedName("pinkPacket")
        @Expose
        public PinkPacket pinkPacket;
        @SerializedName("pinkPacketInfo")
        @Expose
        public PinkPacketInfo pinkPacketInfo;

        /**
         * The external code and message are separate from the inherited code and message, so a
         * caller checking the result has two pairs to read.
         */
        @SerializedName("externalResponseCode")
        @Expose
        public String externalResponseCode;

        @SerializedName("externalResponseMessage")
        @Expose
        public String externalResponseMessage;

        @SerializedName("packetMessage")
        @Expose
        public String packetMessage;

        /**
         * Sets only the three inherited fields and leaves every payload field null. Gson parsing
         * does not go through this constructor.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
