/*
 * Builds the paged JSON body for listing payee groups, sending the customer id with start and end
 * positions under a "request" key.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PayeeGroupListRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public PayeeGroupListRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("pageStart")
        private final String pageStart;

        /**
         * end count
         */
        @Expose
        @SerializedName("pageEnd")
        private final String pageEnd;

        /**
         * The page bounds are passed as strings, for example "0" and "20", and are sent as JSON
         * strings rather than numbers.
         */
        public Request(String customerId, String pageStart, String pageEnd) {
            this.customerId = customerId;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }
}
