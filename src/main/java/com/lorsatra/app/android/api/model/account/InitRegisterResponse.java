/*
 * Holds the parsed reply to a registration start. The nested Response adds signUpStatus,
 * customerId and a Customer object to the status, message and code inherited from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public final class InitRegisterResponse {
    // current response works as GlobalResponse's inner
    // the outer variable has the response of status,
    // message, code (from GlobalResponse), and actual data
    @Expose
    @SerializedName("response")
    public Response response;

    public InitRegisterResponse(Response response) {
        this.response = response;
    }


    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }



    /**
     * The constructor sets only the inherited fields, so signUpStatus, customerId and customer
     * stay null until Gson fills them from the JSON.
     */
    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
        @Expose
        @SerializedName("signUpStatus")
        public String signUpStatus;

        @Expose
        @SerializedName("customerId")
        public String customerId;

        @SerializedName("customer")
        public com.lorsatra.app.android.api.model.account.Customer customer;

    }


}
