/*
 * Builds the JSON body for updating a loyalty reference: one nested "request" object holding the
 * customer id, session token, reference, currency and amount. All five fields are final and are
 * set once through the Request constructor. Unlike the history request there is no factory, so the
 * caller must supply the customer id and session token.
 */
package com.lorsatra.app.android.api.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateLoyaltyReferenceRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public UpdateLoyaltyReferenceRequest(Request request) {
        this.request = request;
    }

    public static class Request {


        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("sessionToken")
        private final String sessionToken;

        @Expose
        @SerializedName("loyaltyReference")
        private final String loyaltyReference;

        @Expose
        @SerializedName("currency")
        private final String currency;

        /**
         * A primitive double, so the amount is always written, and it appears as 0.0 when the
         * caller passes zero.
         */
        @Expose
        @SerializedName("amount")
        private final double amount;




        public Request(String customerId, String sessionToken, String loyaltyReference, String currency, double amount) {
            this.customerId = customerId;
            this.sessionToken = sessionToken;
            this.loyaltyReference = loyaltyReference;
            this.currency = currency;
            this.amount = amount;
        }





    }
}
