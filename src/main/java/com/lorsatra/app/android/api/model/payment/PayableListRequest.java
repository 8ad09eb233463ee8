/*
 * Request body wrapper that Gson writes as {"request": {...}}, carrying the customer id, currency
 * code and event of the nested Request.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayableListRequest {

    /**
     * This field is package-private with no getter, so only Gson reflection or code in this
     * package reads it.
     */
    @SerializedName("request")
    @Expose
    Request request;

    public PayableListRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @SerializedName("currencyCode")
        @Expose
        public String currencyCode;
        @SerializedName("event")
        @Expose
        public String event;
        @SerializedName("customerId")
        @Expose
        public String customerId;

        /**
         * The parameter order is customerId, currencyCode, event. All three are Strings, so
         * swapped arguments still compile.
         */
        public Request(String customerId, String currencyCode, String event) {
            this.customerId = customerId;
            this.currencyCode = currencyCode;
            this.event = event;
        }
    }
}
