/*
 * Builds the body for posting a comment on a deal. The caller fills a Request with the customer
 * id, deal id and text, then wraps it so that Gson writes it under a top-level "request" key.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Comment deal request class data structure
 *
 */

public class DealCommentRequest {
    @SerializedName("request")
    @Expose
    Request request;

    public DealCommentRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("dealId")
        @Expose
        private final String dealId;

        @SerializedName("commentText")
        @Expose
        private final String commentText;

        /**
         * All three values are fixed at construction and stored as given, with no null or empty
         * check here.
         */
        public Request(String customerId, String dealId, String commentText) {
            this.customerId = customerId;
            this.dealId = dealId;
            this.commentText = commentText;
        }
    }
}
