/*
 * Holds the parsed reply to an account validation. The "response" object carries the status,
 * message and code inherited from GlobalResponse, plus a PayeeType under "payeeType".
 */
package com.lorsatra.app.android.api.model.topUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.biller.PayeeType;

public final class ValidateAccountResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public ValidateAccountResponse(Response response) {
        this.response = response;
    }

    /**
     * Leaves response null until setResponse is called or Gson fills the field.
     */
    public ValidateAccountResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public static final class Response extends GlobalResponse {


        @Expose
        @SerializedName("payeeType")
        public PayeeType payeeType;

        /**
         * Sets the inherited status, message and code. payeeType stays null until it is set or
         * deserialized.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        public PayeeType getPayeeType() {
            return payeeType;
        }

        public void setPayeeType(PayeeType payeeType) {
            this.payeeType = payeeType;
        }
    }
}
