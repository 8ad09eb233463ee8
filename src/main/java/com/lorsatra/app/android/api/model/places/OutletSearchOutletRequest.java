/*
 * Request body for a free-text outlet search, nesting the customer id, coordinates, a page window
 * and the search text and type under the request key; every field is final, so a Request cannot
 * change after it is built.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletSearchOutletRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public OutletSearchOutletRequest(Request request) {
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

        @SerializedName("pageStart")
        @Expose
        private final int pageStart;

        @SerializedName("pageEnd")
        @Expose
        private final int pageEnd;

        @SerializedName("searchText")
        @Expose
        private final String searchText;

        @SerializedName("searchType")
        @Expose
        private final String searchType;


        /**
         * Mind the argument order: the page bounds come before searchText and searchType, and
         * since each pair shares a type, swapping pageStart with pageEnd or searchText with
         * searchType still compiles.
         */
        public Request(String customerId, double latitude, double longitude, int pageStart, int pageEnd,
                       String searchText, String searchType) {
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
