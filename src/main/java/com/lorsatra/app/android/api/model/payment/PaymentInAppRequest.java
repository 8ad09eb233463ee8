/*
 * Request body wrapper for an in-app payment, which Gson writes as {"request": {...}}. It carries
 * the customer, payment option, session token, biller, amount, currency and an external
 * transaction reference.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInAppRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public PaymentInAppRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @SerializedName("customerId")
        @Expose
        public String customerId;
        @SerializedName("customerPaymentOptionId")
        @Expose
        public String customerPaymentOptionId;
        @SerializedName("sessionToken")
        @Expose
        public String sessionToken;
        @SerializedName("billerId")
        @Expose
        public String billerId;
        /**
         * The amount is sent as text, so its exact form, such as "10.50", is whatever the caller
         * passes, and no rounding happens here.
         */
        @SerializedName("amount")
        @Expose
        public String amount;
        /**
         * This currency is a plain string, not a Currency object.
         */
        @SerializedName("currency")
        @Expose
        public String currency;
        @SerializedName("externalTxnReference")
        @Expose
        public String externalTxnReference;

        /**
         * All seven parameters are Strings, so the compiler cannot catch arguments passed out of
         * order. The order is customerId, customerPaymentOptionId, sessionToken, billerId, amount,
         * currency, externalTxnReference.
         */
        public Request(String customerId, String customerPaymentOptionId, String sessionToken, String billerId, String amount, String currency, String externalTxnReference) {
            this.customerId = customerId;
            this.customerPaymentOptionId = customerPaymentOptionId;
            this.sessionToken = sessionToken;
            this.billerId = billerId;
            this.amount = amount;
            this.currency = currency;
            this.externalTxnReference = externalTxnReference;
        }
    }

}
