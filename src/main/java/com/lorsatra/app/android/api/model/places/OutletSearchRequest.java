/*
 * Builds the body for listing outlets by merchant action group. createWithGroupId fills in the
 * customer id from TokenUtils, zero coordinates and the widest page window, and createDefault
 * makes the same call with an empty group id.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

public class OutletSearchRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public OutletSearchRequest(Request request) {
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

        @SerializedName("actionGroupId")
        @Expose
        private final String actionGroupId;


        public Request(String customerId, double latitude, double longitude, int pageStart, int pageEnd,
                       String actionGroupId) {
            this.customerId = customerId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
            this.actionGroupId = actionGroupId;
        }

    }
    /**
     * Passes 0,0 as the location and pages 0 to Integer.MAX_VALUE - 1, that is 0 to 2147483646, so
     * a single request covers the whole range in one page; the upper bound is kept one below the
     * int maximum.
     */
    public static OutletSearchRequest createWithGroupId(final String groupId) {
        String customerId = TokenUtils.getCustomerId();
        Request request = new Request(
                customerId,
                0d,
                0d, 0,
                Integer.MAX_VALUE - 1,
                groupId);
        return new OutletSearchRequest(request);
    }
    /**
     * Delegates with an empty string rather than null, so Gson still writes the actionGroupId key,
     * which it would drop for a null value by default.
     */
    public static OutletSearchRequest createDefault() {
        return createWithGroupId("");
    }
}
