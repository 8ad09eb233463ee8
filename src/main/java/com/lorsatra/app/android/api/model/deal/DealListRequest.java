/*
 * Builds the body for one page of the deal feed: the customer id, the position, a filter tag id
 * and a page window. These are wrapped so that Gson writes them under a top-level "request" key.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feed Deal list request data structure class
 */

public class DealListRequest {
    @SerializedName("request")
    @Expose
    Request request;

    public DealListRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("latitude")
        @Expose
        private final double latitude;

        @SerializedName("longitude")
        @Expose
        private final double longitude;

        /**
         * As a reference type it may be null, and under Gson's default settings a null value is
         * left out of the JSON rather than written as null.
         */
        @SerializedName("filterTagId")
        @Expose
        private final String filterTagId;

        /**
         * pageStart and pageEnd are sent as given; nothing here checks that they are non-negative
         * or that start does not come after end.
         */
        @SerializedName("pageStart")
        @Expose
        private final int pageStart;

        @SerializedName("pageEnd")
        @Expose
        private final int pageEnd;

        public Request(String customerId, double latitude, double longitude, String filterTagId, int pageStart, int pageEnd) {
            this.customerId = customerId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.filterTagId = filterTagId;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }
}
