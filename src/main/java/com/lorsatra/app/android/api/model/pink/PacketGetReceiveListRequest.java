/*
 * Request body wrapper that Gson writes as {"request": {...}}, carrying a customer id and a page
 * range given by pageStart and pageEnd.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacketGetReceiveListRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PacketGetReceiveListRequest(Request request) {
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
         * Nothing here checks that pageStart is below pageEnd or that either value is
         * non-negative. Both go out as JSON numbers exactly as passed.
         */
        @SerializedName("pageEnd")
        @Expose
        private final int pageEnd;

        /**
         * The parameter order is customerId, pageStart, pageEnd, and the two ints can be swapped
         * without a compile error.
         */
        public Request(String customerId, int pageStart, int pageEnd) {
            this.customerId = customerId;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }

}
