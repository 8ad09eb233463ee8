/*
 * Builds the body for a point balance call, nesting only the customer id under "request", for
 * example {"request":{"customerId":"c1"}}.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointBalanceRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PointBalanceRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;


        /**
         * A null id is dropped from the JSON under Gson's default settings.
         */
        public Request(String customerId) {
            this.customerId = customerId;
        }
    }
}
