/*
 * Builds a Gson request body that nests one Request under the "request" key, so the JSON takes the
 * form {"request": {...}}. The inner Request holds the customer, payment option, session token,
 * amount, charge total and currency. It also holds the external provider's response code,
 * description and transaction reference and a platform string. All of these are fixed when the
 * Request is built.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOtcRequest {
    /**
     * The argument is stored as given; with Gson's default of skipping nulls, a null Request
     * serializes as an empty object.
     */
    public PaymentOtcRequest(Request request) {
        this.request = request;
    }

    @Expose
    @SerializedName("request")
    Request request;

    /**
     * Every field is private and final and set only by the constructor, so an instance cannot
     * change once built and has no getters.
     */
    public static class Request {
        @Expose
        @SerializedName("platform")
        private final String platform;

        /**
         * Nine of the ten parameters are Strings or Doubles next to each other, so swapping two
         * adjacent arguments still compiles. Because amount and chargeTotal are boxed Doubles, a
         * null leaves those keys out of default Gson output instead of writing 0.
         */
        public Request(final String customerId, final String customerPaymentOptionId, final String sessionToken, final Double amount,
                       final Double chargeTotal, final String currency, final String externalResponseCode, final String externalResponseDesc,
                       final String externalTxnReference, final String platform) {
            this.customerId = customerId;
            this.customerPaymentOptionId = customerPaymentOptionId;
            this.sessionToken = sessionToken;
            this.amount = amount;
            this.chargeTotal = chargeTotal;
            this.currency = currency;
            this.externalResponseCode = externalResponseCode;
            this.externalResponseDesc = externalResponseDesc;
            this.externalTxnReference = externalTxnReference;
            this.platform = platform;
        }

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("customerPaymentOptionId")
        private final String customerPaymentOptionId;

        @Expose
        @SerializedName("sessionToken")
        private final String sessionToken;

        @Expose
        @SerializedName("amount")
        private final Double amount;

        @Expose
        @SerializedName("chargeTotal")
        private final Double chargeTotal;

        @Expose
        @SerializedName("currency")
        private final String currency;

        @Expose
        @SerializedName("externalResponseCode")
        private final String externalResponseCode;

        @Expose
        @SerializedName("externalResponseDesc")
        private final String externalResponseDesc;

        @Expose
        @SerializedName("externalTxnReference")
        private final String externalTxnReference;
    }
}
