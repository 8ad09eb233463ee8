/*
 * Request body for posting a review of an outlet, nesting customer id, outlet id, numeric rate and
 * review text under a single request key.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletAddReviewRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public OutletAddReviewRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("outletId")
        @Expose
        private final String outletId;

        /**
         * rate is sent here as a JSON number, while OutletReview receives rate back as a string.
         */
        @SerializedName("rate")
        @Expose
        private final int rate;

        @SerializedName("review")
        @Expose
        private final String review;


        public Request(String customerId, String outletId, int rate, String review) {
            this.customerId = customerId;
            this.outletId = outletId;
            this.rate = rate;
            this.review = review;

        }

    }
}
