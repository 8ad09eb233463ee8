/*
 * Gson model for a quick-pay reply: an outer object whose "response" carries only GlobalResponse's
 * status, message and code.
 */
package com.lorsatra.app.android.api.model.quickPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class QuickPayResponce {
    public QuickPayResponce(Response request) {
        this.response = request;
    }

    @Expose
    @SerializedName("response")
    public Response response;

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response responseObject) {
        this.response = responseObject;
    }

    public static class Response extends GlobalResponse {
        /**
         * Parameter order is status, message, code; because all three are Strings, passing them in
         * another order compiles but swaps the values.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
