/*
 * Builds the body for fetching loyalty data for a payment. Customer id, session token, amount and
 * currency go into an inner Request that is nested under "request".
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentLoyaltyDataRequest {

    @SerializedName("request")
    @Expose
    public Request request;

    public PaymentLoyaltyDataRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("sessionToken")
        @Expose
        private final String sessionToken;

        /**
         * A boxed Double, written as a JSON number such as 12.5; when it is null, Gson's default
         * settings leave the key out. Amount and currency are public and not final, so they can be
         * changed after construction.
         */
        @SerializedName("amount")
        @Expose
        public Double amount;

        @SerializedName("currency")
        @Expose
        public String currency;

        public Request(String customerId, String sessionToken, Double amount, String currency) {
            this.customerId = customerId;
            this.sessionToken = sessionToken;
            this.amount = amount;
            this.currency = currency;
        }
    }
}
