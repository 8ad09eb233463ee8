/*
 * Holds the parsed reply of the my-QR call, whose Response adds encryptedText to the status,
 * message and code from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class MyQrResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public MyQrResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @SerializedName("encryptedText")
        public String encryptedText;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
