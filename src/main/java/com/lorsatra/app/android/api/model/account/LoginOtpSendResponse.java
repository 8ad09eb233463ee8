/*
 * Holds the parsed reply to a login OTP send. The "response" object maps onto the nested Response,
 * which adds an smsSendCode string to the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public final class LoginOtpSendResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public LoginOtpSendResponse(Response response) {
        this.response = response;
    }


    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }



    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
        /**
         * Left null by the constructor and filled only when the JSON contains "smsSendCode".
         */
        @Expose
        @SerializedName("smsSendCode")
        public String smsSendCode;
    }

}
