/*
 * Builds the body for fetching one outlet's details. create reads the current customer id from
 * TokenUtils, converts the outlet id to a string and copies the coordinates from a LatLng into an
 * immutable Request nested under the request key.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

public class OutletDetailsRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public OutletDetailsRequest(Request request) {
        this.request = request;
    }


    /**
     * Both arguments must be non-null, because mOutletId.toString() and mPosition.latitude
     * dereference them; for example outlet id 42 at (1.5, 2.5) becomes outletId "42" with latitude
     * 1.5 and longitude 2.5.
     */
    public static OutletDetailsRequest create(final Long mOutletId, final LatLng mPosition) {
        String customerId = TokenUtils.getCustomerId();
        return new OutletDetailsRequest(
                new OutletDetailsRequest.Request(
                        customerId,
                        mOutletId.toString(),
                        mPosition.latitude,
                        mPosition.longitude));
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
}
