/*
 * Holds the parsed reply to a friendship status change. Response adds no fields, so only the
 * status, message and code from GlobalResponse come through.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class FriendStatusChangeResponse {

    @Expose
    @SerializedName("response")
    public Response response;


    public FriendStatusChangeResponse(Response response) {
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
