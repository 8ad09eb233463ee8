/*
 * Gson request body that nests one Request under "request" with a customer id, a merchant
 * transaction id and a QR code string, all fixed at construction.
 */
package com.lorsatra.app.android.api.model.quickPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuickPayTxnStatusRequest {
    public QuickPayTxnStatusRequest(Request request) {
        this.request = request;
    }

    @Expose
    @SerializedName("request")
    Request request;

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("merchantTransactionId")
        private final String merchantTransactionId;

        @Expose()
        @SerializedName("qrCode")
        private final String qrCode;

        public Request(String customerId, String merchantTransactionId, String qrCode) {
            this.customerId = customerId;
            this.merchantTransactionId = merchantTransactionId;
            this.qrCode = qrCode;
        }
    }
}
