/*
 * Holds a reply whose "response" object has only the shared status, message and code fields from
 * GlobalResponse; getRequestInner returns the inner object and setRequestInner replaces it.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class ImageResubmitResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public ImageResubmitResponse(Response response) {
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
         * Parameter order is status, message, code, and all three are Strings.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }


    }

}
