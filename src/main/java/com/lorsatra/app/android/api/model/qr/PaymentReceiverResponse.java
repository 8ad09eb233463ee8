/*
 * Gson model for the reply to a receiver payment: an outer object whose "response" carries only
 * GlobalResponse's status, message and code.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class PaymentReceiverResponse {
    public PaymentReceiverResponse(Response request) {
        this.response = request;
    }

    @Expose
    @SerializedName("response")
    public Response response;

    /**
     * Despite their names, getRequestInner and setRequestInner get and replace the response field.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response responseObject) {
        this.response = responseObject;
    }

    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
