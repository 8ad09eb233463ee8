/*
 * Builds the body for fetching one deal for a customer at a given position. The Request is wrapped
 * so that Gson writes it under a top-level "request" key.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrieving deal request data structure
 */

public class DealDetailsRequest {
    @SerializedName("request")
    @Expose
    Request request;

    public DealDetailsRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("dealId")
        @Expose
        private final String dealId;

        /**
         * Latitude and longitude are primitive doubles, so both are always written, as 0.0 if the
         * caller passes zero; no range is checked here.
         */
        @SerializedName("latitude")
        @Expose
        private final double latitude;

        @SerializedName("longitude")
        @Expose
        private final double longitude;

        public Request(String customerId, String dealId, double latitude, double longitude) {
            this.customerId = customerId;
            this.dealId = dealId;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
