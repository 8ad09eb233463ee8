/*
 * Builds the body for an outlet summary lookup, nesting the customer id, outlet id and caller's
 * coordinates under the request key; createWithPosition is the factory that takes the customer id
 * from TokenUtils.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

public class OutletGetSummaryRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public OutletGetSummaryRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("outletId")
        @Expose
        private final String outletId;

        @SerializedName("latitude")
        @Expose
        private final double latitude;

        @SerializedName("longitude")
        @Expose
        private final double longitude;

        public Request(String customerId, String outletId, double latitude, double longitude) {
            this.customerId = customerId;
            this.outletId = outletId;
            this.latitude = latitude;
            this.longitude = longitude;
        }

    }

    /**
     * Unlike OutletDetailsRequest.create, this takes the outlet id as a string and passes it
     * through unchanged; position must be non-null because its latitude and longitude are read
     * directly, so (3.0, 4.0) becomes latitude 3.0 and longitude 4.0.
     */
    public static OutletGetSummaryRequest createWithPosition(final String outletId, final LatLng position) {
        return new OutletGetSummaryRequest(new OutletGetSummaryRequest.Request(
                TokenUtils.getCustomerId(),
                outletId,
                position.latitude,
                position.longitude));
    }
}
