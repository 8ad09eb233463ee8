/*
 * Gson model for a payee search reply: the JSON "response" object becomes the nested Response,
 * which adds the payeeTypeList of PayeeType entries to the status, message and code it inherits
 * from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public final class PayeeSearchResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public PayeeSearchResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return this.response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @SerializedName("payeeTypeList")
        public ArrayList<PayeeType> payeeTypeList;

        /**
         * Fills the inherited reply fields; payeeTypeList stays null until set or deserialized.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
