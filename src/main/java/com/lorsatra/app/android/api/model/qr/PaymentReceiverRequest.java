/*
 * Gson request body that nests one Request under "request" to report a payment to a receiver. It
 * names the paying customer and payment option, the amount and currency, the receiver and its
 * merchant profile, and the receiver transaction id. It also carries the external result code,
 * description, reference and message, a success flag and a remark. Every value is a String, so all
 * of them travel as quoted JSON text.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentReceiverRequest {
    public PaymentReceiverRequest(Request request) {
        this.request = request;
    }

    @Expose
    @SerializedName("request")
    Request request;

    public static class Request {
        @Expose
        @SerializedName("remark")
        private final String remark;

        /**
         * All thirteen parameters are Strings, so the compiler cannot catch two swapped arguments
         * such as amount and currency; callers must follow this exact order.
         */
        public Request(String customerId, String customerPaymentOptionId, String amount, String currency, String receiverId,
                       String receiverMerchantProfileId, String externalResponseCode, String externalResponseDesc, String externalTxnReference, String receiverTransactionId,
                       String isPaymentSuccess, String externalMessage, String remark) {
            this.customerId = customerId;
            this.customerPaymentOptionId = customerPaymentOptionId;
            this.amount = amount;
            this.currency = currency;
            this.receiverId = receiverId;
            this.receiverMerchantProfileId = receiverMerchantProfileId;
            this.externalResponseCode = externalResponseCode;
            this.externalResponseDesc = externalResponseDesc;
            this.externalTxnReference = externalTxnReference;
            this.receiverTransactionId = receiverTransactionId;
            this.isPaymentSuccess = isPaymentSuccess;
            this.externalMessage = externalMessage;
            this.remark = remark;
        }

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("customerPaymentOptionId")
        private final String customerPaymentOptionId;

        /**
         * Sent as text, so the caller decides the formatting; "12.5" and "12.50" reach the server
         * as different strings.
         */
        @Expose
        @SerializedName("amount")
        private final String amount;

        @Expose
        @SerializedName("currency")
        private final String currency;

        @Expose
        @SerializedName("receiverId")
        private final String receiverId;

        @Expose
        @SerializedName("receiverMerchantProfileId")
        private final String receiverMerchantProfileId;

        @Expose
        @SerializedName("externalResponseCode")
        private final String externalResponseCode;

        @Expose
        @SerializedName("externalResponseDesc")
        private final String externalResponseDesc;

        @Expose
        @SerializedName("externalTxnReference")
        private final String externalTxnReference;

        @Expose
        @SerializedName("receiverTransactionId")
        private final String receiverTransactionId;

        /**
         * A String rather than a boolean, so the JSON holds whatever text is passed, for example
         * "true" in quotes rather than a bare true.
         */
        @Expose
        @SerializedName("isPaymentSuccess")
        private final String isPaymentSuccess;

        @Expose
        @SerializedName("externalMessage")
        private final String externalMessage;
    }
}
