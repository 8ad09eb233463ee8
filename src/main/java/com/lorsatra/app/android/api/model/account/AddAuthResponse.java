package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

/**
 * Reply to adding the customer's credentials at the end of registration: only the status fields.
 * The new auth key comes in the reply's headers.
 */
public final class AddAuthResponse {
    @SerializedName("response")
    @Expose()
    public Response response;

    public AddAuthResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
