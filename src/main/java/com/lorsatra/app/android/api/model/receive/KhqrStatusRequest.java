/*
 * Builds the body for a status query: a wrapper whose single "request" key holds the customer and
 * transaction identifiers, so it serializes as {"request":{"customerId":...,"transactionId":...}}.
 */
package com.lorsatra.app.android.api.model.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KhqrStatusRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public KhqrStatusRequest(Request request) {
        this.request = request;
    }

    /**
     * Both values are taken once through the constructor; there are no setters to change them
     * afterwards.
     */
    public static class Request {
        @Expose @SerializedName("customerId")
        private final String customerId;

        @Expose @SerializedName("transactionId")
        String transactionId;

        public Request(String customerId, String transactionId) {
            this.customerId = customerId;
            this.transactionId = transactionId;
        }
    }
}
