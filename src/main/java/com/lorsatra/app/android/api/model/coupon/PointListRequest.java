/*
 * Builds the body for a paged point history call. Customer id, a search value, page number and
 * page size go into an inner Request that is nested under "request".
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointListRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PointListRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("searchPoint")
        @Expose
        private final String searchPoint;

        /**
         * Page and page size are primitive ints, so they are always sent, even as 0. The search
         * string is dropped when null under Gson's default settings.
         */
        @SerializedName("page")
        @Expose
        private final int page;

        @SerializedName("pageSize")
        @Expose
        private final int pageSize;

        public Request(String customerId, String searchPoint, int page, int pageSize) {
            this.customerId = customerId;
            this.searchPoint = searchPoint;
            this.page = page;
            this.pageSize = pageSize;
        }
    }
}
