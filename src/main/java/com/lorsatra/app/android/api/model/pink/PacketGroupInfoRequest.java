/*
 * Request body wrapper that Gson writes as {"request": {...}}, carrying a customer id and a packet
 * group id.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacketGroupInfoRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PacketGroupInfoRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        /**
         * Held as an int, so Gson writes it as a JSON number, whereas PacketAcceptRequest and
         * PinkPackLatestInfoRequest send the same key as a string.
         */
        @SerializedName("pinkPacketGroupId")
        @Expose
        private final int pinkPacketGroupId;

        /**
         * The group id must be converted to an int before a Request can be built.
         */
        public Request(String customerId, int pinkPacketGroupId) {
            this.customerId = customerId;
            this.pinkPacketGroupId = pinkPacketGroupId;
        }
    }

}
