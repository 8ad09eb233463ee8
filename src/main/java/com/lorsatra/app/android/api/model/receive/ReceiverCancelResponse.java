/*
 * Holds the reply to a cancel call; its Response adds nothing to GlobalResponse, so callers read
 * only the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class ReceiverCancelResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public ReceiverCancelResponse(Response response) {
        this.response = response;
    }

    /**
     * getRequestInner returns the same object as the public response field; setRequestInner
     * overwrites that field.
     */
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
