/*
 * Holds the parsed reply to a payee type lookup. Its nested Response adds a single PayeeType to
 * the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public final class PayeeGetResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public PayeeGetResponse(Response response) {
        this.response = response;
    }


    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }



    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        @SerializedName("payeeType")
        public PayeeType payeeType;
    }
}
