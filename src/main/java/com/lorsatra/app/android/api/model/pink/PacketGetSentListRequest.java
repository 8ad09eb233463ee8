/*
 * Request body wrapper that Gson writes as {"request": {...}}, carrying a customer id and a
 * pageStart/pageEnd range. Every field is final and set once by the constructor.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacketGetSentListRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PacketGetSentListRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("pageStart")
        @Expose
        private final int pageStart;

        /**
         * No ordering or sign check is made on the two bounds. Gson writes them as JSON numbers
         * just as given.
         */
        @SerializedName("pageEnd")
        @Expose
        private final int pageEnd;

        /**
         * Takes customerId, pageStart, pageEnd in that order. The two int bounds are easy to swap
         * unnoticed.
         */
        public Request(String customerId, int pageStart, int pageEnd) {
            this.customerId = customerId;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }

}
