/*
 * Holds the reply to a status query: the body's "response" object maps to the nested Response,
 * which adds a statusMessage to the status, message and code fields it inherits from
 * GlobalResponse.
 */
package com.lorsatra.app.android.api.model.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class KhqrStatusResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public KhqrStatusResponse(Response response) {
        this.response = response;
    }

    /**
     * getRequestInner and setRequestInner read and replace the same public response field that
     * deserialization fills.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @SerializedName("statusMessage")
        public String statusMessage;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
