/*
 * Request body for the outlet list, sent as {"request": {...}} with the customer id, coordinates,
 * a filter tag id and a page window given by pageStart and pageEnd.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletListRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public OutletListRequest(Request request) {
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

        @SerializedName("filterTagId")
        @Expose
        private final String filterTagId;

        @SerializedName("pageStart")
        @Expose
        private final int pageStart;

        @SerializedName("pageEnd")
        @Expose
        private final int pageEnd;

        /**
         * Values are stored as given with no checks, so the caller decides the filter tag and the
         * page bounds; both page numbers are primitive ints and always appear in the JSON.
         */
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
