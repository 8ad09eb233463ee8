/*
 * Builds the body for applying points to an amount. The customer id, session token and a global
 * percentage id go into an inner Request that the outer object nests under "request".
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointAppliedAmountRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PointAppliedAmountRequest(Request request) {
        this.request = request;
    }

    public static class Request{

        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("sessionToken")
        @Expose
        private final String sessionToken;

        /**
         * A boxed Long, so it can be null; Gson's default settings then leave the key out of the
         * JSON.
         */
        @SerializedName("pointGlobalPercentageId")
        @Expose
        private final Long pointGlobalPercentageId;

        public Request(String customerId, String sessionToken, Long pointGlobalPercentageId) {
            this.customerId = customerId;
            this.sessionToken = sessionToken;
            this.pointGlobalPercentageId = pointGlobalPercentageId;
        }
    }
}
