/*
 * Holds the parsed reply to a QR-code add-friend call. Gson reads the "response" object, whose
 * status, message and code come from GlobalResponse. Its friendDto carries the friend's Customer
 * fields.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class AddFriendScanQrCodeResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public AddFriendScanQrCodeResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("friendDto")
        public FriendDto friendDto;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
