/*
 * Holds the parsed reply to a customer data lookup. Gson reads the "response" object into
 * Response, which adds customerId and a full Customer to the status, message and code inherited
 * from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

public class CustomerGetDataResponse {

    @Expose
    @SerializedName("response")
    public Response response;


    public CustomerGetDataResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }


    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("customerId")
        public String customerId;

        @SerializedName("customer")
        public Customer customer;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
