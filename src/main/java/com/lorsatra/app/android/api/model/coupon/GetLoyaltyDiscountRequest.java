/*
 * Builds the body for a loyalty discount lookup. The caller's id, session token, amount and
 * currency code go into an inner Request, and the outer object nests that under "request" when
 * Gson serializes it.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLoyaltyDiscountRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public GetLoyaltyDiscountRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("sessionToken")
        private final String sessionToken;

        /**
         * Sent as a string, so the caller sets its format: "12.50" goes out as the quoted text
         * "12.50", not as a JSON number.
         */
        @Expose
        @SerializedName("amount")
        private final String amount;

        @Expose
        @SerializedName("currency")
        private final String currency;

        public Request(String customerId, String sessionToken, String amount, String currency) {
            this.customerId = customerId;
            this.sessionToken = sessionToken;
            this.amount = amount;
            this.currency = currency;
        }
    }
}
