/*
 * Request body wrapper that Gson writes as {"request": {...}}, carrying a customer id and a packet
 * group id, both sent as strings. The fields are final, so each request needs a new instance.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinkPackLatestInfoRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PinkPackLatestInfoRequest(Request request) {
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
         * Both parameters are Strings, so the compiler cannot catch them being passed in the wrong
         * order.
         */
        public Request(String customerId, String pinkPacketGroupId) {
            this.customerId = customerId;
            this.pinkPacketGroupId = pinkPacketGroupId;
        }
    }
}
