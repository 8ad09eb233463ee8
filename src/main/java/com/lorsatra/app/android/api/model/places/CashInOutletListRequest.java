/*
 * Wraps a location-based outlet list query in a JSON object whose single key is request, so Gson
 * emits {"request": {...}} with the customer id, coordinates and partner category inside.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashInOutletListRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public CashInOutletListRequest(Request request) {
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

        @SerializedName("partnerCategoryId")
        @Expose
        private final String partnerCategoryId;


        /**
         * All four fields are final and assigned only here, so a built Request cannot change; the
         * coordinates are primitive doubles and so always carry a number, never null.
         */
        public Request(String customerId, double latitude, double longitude, String partnerCategoryId) {
            this.customerId = customerId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.partnerCategoryId = partnerCategoryId;

        }

    }
}
