/*
 * Holds the parsed reply to a friend lookup. Response adds friendDto to the status, message and
 * code from GlobalResponse, and the outer accessors read or replace that Response.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class FriendGetResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public FriendGetResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }


    public static class Response extends GlobalResponse {

        @SerializedName("friendDto")
        public FriendDto friendDto;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
