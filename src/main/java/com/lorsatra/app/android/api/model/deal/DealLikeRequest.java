/*
 * Builds the body for liking a deal, pairing a customer id with a deal id inside a Request that
 * Gson writes under a top-level "request" key.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Like deal request data structure
 */

public class DealLikeRequest {
    @SerializedName("request")
    @Expose
    Request request;

    public DealLikeRequest(Request request) {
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
         * Both ids are stored as given, with no null check.
         */
        public Request(String customerId, String dealId) {
            this.customerId = customerId;
            this.dealId = dealId;
        }
    }
}
