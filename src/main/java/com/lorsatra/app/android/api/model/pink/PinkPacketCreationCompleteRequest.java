/*
 * Builds the body that reports the end of packet creation: a Request holding the customer, the
 * group id and a success flag is wrapped here and written by Gson as {"request":{...}}.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinkPacketCreationCompleteRequest {


    @Expose
    @SerializedName("request")
    Request request;

    public PinkPacketCreationCompleteRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;
        /**
         * Sent as a JSON number, the same type that PinkPacketGroup.pinkPacketGroupId is read
         * into.
         */
        @Expose
        @SerializedName("pinkPacketGroupId")
        private final int pinkPacketGroupId;
        @Expose
        @SerializedName("isProcessSucceeded")
        private final boolean isProcessSucceeded;

        public Request(String customerId, int pinkPacketGroupId, boolean isProcessSucceeded) {
            this.customerId = customerId;
            this.pinkPacketGroupId = pinkPacketGroupId;
            this.isProcessSucceeded = isProcessSucceeded;
        }
    }

}
