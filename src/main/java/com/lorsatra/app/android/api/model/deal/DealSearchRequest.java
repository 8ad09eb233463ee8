/*
 * Builds the body for a paged deal search: the customer id, the position, a page window, the
 * search text and a search type. These are wrapped so that Gson writes them under a top-level
 * "request" key.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrieving deal request data structure
 *
 */

public class DealSearchRequest {
    @SerializedName("request")
    @Expose
    Request request;

    public DealSearchRequest(Request request) {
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
         * As in DealListRequest, the page bounds are sent unchecked.
         */
        @SerializedName("pageStart")
        @Expose
        private final int pageStart;

        @SerializedName("pageEnd")
        @Expose
        private final int pageEnd;

        /**
         * searchText and searchType are both plain strings, so their values reach the server
         * exactly as passed.
         */
        @SerializedName("searchText")
        @Expose
        private final String searchText;

        @SerializedName("searchType")
        @Expose
        private final String searchType;

        /**
         * The page ints come before the search strings here, while DealListRequest puts its string
         * filter before the page ints. Swapping the two ints, or the two strings, still compiles,
         * so argument order must be matched by hand.
         */
        public Request(String customerId, double latitude, double longitude, int pageStart, int pageEnd, String searchText, String searchType) {
            this.customerId = customerId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
            this.searchText = searchText;
            this.searchType = searchType;
        }
    }
}
