/*
 * Builds the body that asks for an encrypted payment QR: customer id, currency code and amount are
 * nested under the "request" key together with a fixed appType.
 */
package com.lorsatra.app.android.api.model.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrPayEncryptionRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public QrPayEncryptionRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose @SerializedName("customerId")
        private final String customerId;

        @Expose @SerializedName("currencyCode")
        private final String currencyCode;

        /**
         * The amount is sent as the caller's string exactly, with no parsing or rounding here.
         */
        @Expose @SerializedName("amount")
        private final String amount;

        /**
         * Every request carries appType "Customer"; the constructor has no way to change it.
         */
        @Expose @SerializedName("appType")
        private final String appType = "Customer";

        public Request(String customerId, String currencyCode, String amount) {
            this.customerId = customerId;
            this.currencyCode = currencyCode;
            this.amount = amount;
        }
    }
}
