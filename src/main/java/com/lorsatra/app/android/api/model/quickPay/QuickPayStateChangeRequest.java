/*
 * Gson request body that nests one Request under "request", holding a customer id and an isEnabled
 * value fixed at construction.
 */
package com.lorsatra.app.android.api.model.quickPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuickPayStateChangeRequest {
    public QuickPayStateChangeRequest(Request request) {
        this.request = request;
    }

    @Expose
    @SerializedName("request")
    Request request;

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         * A String rather than a boolean, so the JSON carries the caller's text as given, for
         * example "true" in quotes.
         */
        @Expose
        @SerializedName("isEnabled")
        private final String isEnabled;

        public Request(String customerId, String isEnabled) {
            this.customerId = customerId;
            this.isEnabled = isEnabled;
        }
    }
}
