/*
 * Request body wrapper that Gson writes as {"request": {...}}, reporting for one customer and
 * packet group whether processing succeeded.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacketAcceptResultRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PacketAcceptResultRequest(Request request) {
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
         * A primitive boolean, so it is always written as true or false, never null, under the key
         * isProcessSucceeded.
         */
        @SerializedName("isProcessSucceeded")
        @Expose
        private final boolean isProcessSucceeded;

        public Request(String customerId, String pinkPacketGroupId, boolean isProcessSucceeded) {
            this.customerId = customerId;
            this.pinkPacketGroupId = pinkPacketGroupId;
            this.isProcessSucceeded = isProcessSucceeded;
        }

    }

}
