/*
 * Builds the body for fetching business profile types, carrying just the customer id under the
 * "request" key as {"request":{"customerId":...}}.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessProfileTypesRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public BusinessProfileTypesRequest(Request request) {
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
