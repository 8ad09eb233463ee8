/*
 * Holds the parsed reply to a chat group image upload. The inner Response carries status, message
 * and code from GlobalResponse plus imageUrl, and the outer accessors read and replace that inner
 * object.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class ChatGroupImageResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public ChatGroupImageResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }


    public static class Response extends GlobalResponse {
        @SerializedName("imageUrl")
        public String imageUrl;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
