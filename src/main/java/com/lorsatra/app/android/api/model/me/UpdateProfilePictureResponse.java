/*
 * Holds a reply whose "response" object adds a customer to the shared status, message and code
 * fields; getRequestInner returns what the constructor or setRequestInner last stored.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

public class UpdateProfilePictureResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public UpdateProfilePictureResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @SerializedName("customer")
        public Customer customer;

        /**
         * Sets only the inherited status, message and code, and leaves customer null until it is
         * filled from JSON.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
