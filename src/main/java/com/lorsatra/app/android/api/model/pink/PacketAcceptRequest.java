/*
 * Request body wrapper that Gson writes as {"request": {...}}, carrying a customer id and a packet
 * group id, both strings. The fields are private and final, so a Request is fixed once built, and
 * each call needs a new one.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacketAcceptRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PacketAcceptRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("pinkPacketGroupId")
        @Expose
        private final String pinkPacketGroupId;

        /**
         * Both parameters are Strings, so passing them in swapped order compiles without error.
         */
        public Request(String customerId, String pinkPacketGroupId) {
            this.customerId = customerId;
            this.pinkPacketGroupId = pinkPacketGroupId;
        }

    }

}
