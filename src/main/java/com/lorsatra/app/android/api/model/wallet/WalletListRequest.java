/*
 * Asks for a customer's list of wallets. Inside the "request" object it sends a customer id, a
 * currency code, an event name and an isZeroAmountNeeded flag, all as Strings.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request for a list of LorsaTra wallets
 */
public class WalletListRequest {

    @SuppressWarnings("CanBeFinal")
    @Expose
    @SerializedName("request")
    Request request;

    public WalletListRequest(Request request) {

        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("currencyCode")
        private final String currencyCode;

        @Expose
        @SerializedName("event")
        private final String event;

        /**
         * Stored as a String, not a boolean, so Gson writes it as a quoted JSON string ("true"
         * with quotes), never as a bare true or false.
         */
        @Expose
        @SerializedName("isZeroAmountNeeded")
        private final String isZeroAmountNeeded;

        public Request(String customerId, String currencyCode, String event, String isZeroAmountNeeded) {
            this.customerId = customerId;
            this.currencyCode = currencyCode;
            this.event = event;
            this.isZeroAmountNeeded = isZeroAmountNeeded;
        }
    }
}
