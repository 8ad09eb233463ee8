/*
 * Holds the reply that carries the encrypted QR text: the "response" object maps to Response,
 * which adds a transaction id, the encrypted text and a lifetime to the inherited status, message
 * and code.
 */
package com.lorsatra.app.android.api.model.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class QrPayEncryptionResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public QrPayEncryptionResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @SerializedName("transactionId")
        public String transactionId;

        @SerializedName("qrEncryptedText")
        public String qrEncryptedText;

        /**
         * A primitive int, so a reply without "lifetime" leaves it at 0 rather than null.
         */
        @SerializedName("lifetime")
        public int lifetime;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
