/*
 * Builds the body for a cancel call: the customer id and receiverTransactionId are nested under
 * the "request" key, e.g. {"request":{"customerId":"c1","receiverTransactionId":"t9"}}.
 */
package com.lorsatra.app.android.api.model.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiverCancelRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public ReceiverCancelRequest(Request request) {
        this.request = request;
    }

    /**
     * Both fields are final and set only by the constructor.
     */
    public static class Request {
        @Expose @SerializedName("customerId")
        private final String customerId;

        @Expose @SerializedName("receiverTransactionId")
        private final String receiverTransactionId;

        public Request(String customerId, String receiverTransactionId) {
            this.customerId = customerId;
            this.receiverTransactionId = receiverTransactionId;
        }
    }
}
