/*
 * Response envelope for {"response": {...}}. The inner Response adds nothing to GlobalResponse, so
 * a caller learns the outcome only from the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class ExpireInvalidPacketsResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public ExpireInvalidPacketsResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    /**
     * The constructor exists for building a response in code. Gson does not call it when parsing,
     * because no no-argument constructor exists.
     */
    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
