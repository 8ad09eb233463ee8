/*
 * Asks for a customer's default wallet in a given currency by sending
 * {"request":{"customerId":...,"currency":...}}.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request default LorsaTra wallet
 */
public class DefaultWalletRequest {

    @SuppressWarnings("CanBeFinal")
    @Expose
    @SerializedName("request")
    Request request;

    public DefaultWalletRequest(Request request) {

        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("currency")
        private final String currency;

        /**
         * Both values are Strings stored in final fields. The currency goes out as plain text, not
         * as a Currency enum.
         */
        public Request(String customerId, String currency) {
            this.customerId = customerId;
            this.currency = currency;
        }
    }
}
