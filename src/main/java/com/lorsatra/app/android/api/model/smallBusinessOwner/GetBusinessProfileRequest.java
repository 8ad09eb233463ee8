/*
 * Builds the body for fetching a customer's business profile; only the customer id is sent, nested
 * under "request" as {"request":{"customerId":...}}.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBusinessProfileRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public GetBusinessProfileRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        public Request(String customerId) {
            this.customerId = customerId;
        }
    }
}
