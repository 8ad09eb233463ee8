/*
 * Builds the paged JSON body for searching payees within a group. It sends the customer id, the
 * group, a list of integration types, and start and end positions under a "request" key.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PayeeSearchRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public PayeeSearchRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("payeeGroup")
        private final String payeeGroup;

        @Expose
        @SerializedName("integrationTypeList")
        private final ArrayList<String> integrationTypeList;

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
         *
         * @param customerId customerId
         * @param payeeGroup payeeGroup to search
         * @param integrationTypeList integration type list
         * @param pageStart start position in paging
         *
         * @param pageEnd end position in paging
         */
        public Request(String customerId, String payeeGroup, ArrayList<String> integrationTypeList, String pageStart, String pageEnd) {
            this.customerId = customerId;
            this.payeeGroup = payeeGroup;
            // The list is stored by reference, not copied, so changes the caller makes to it
            // before serialization appear in the JSON array Gson writes.
            this.integrationTypeList = integrationTypeList;
            // Both page bounds travel as JSON strings, for example "0" and "20".
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }
}
