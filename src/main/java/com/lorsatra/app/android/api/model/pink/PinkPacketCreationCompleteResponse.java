/*
 * Wraps the reply to the completion call; its Response adds no fields of its own, so the result is
 * read only from the status, message and code it gets from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class PinkPacketCreationCompleteResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public PinkPacketCreationCompleteResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }


    public static class Response extends GlobalResponse {

        /**
         * Lets code build a reply by hand; the argument order is status, message, code.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

    }
}
