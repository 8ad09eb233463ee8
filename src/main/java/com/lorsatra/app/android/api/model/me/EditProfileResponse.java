/*
 * Holds a reply whose "response" object adds a customer to the shared status, message and code
 * fields; getRequestInner returns the same inner object that the constructor or setRequestInner
 * stored.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

public class EditProfileResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public EditProfileResponse(Response response) {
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
         * Fills only the inherited fields and leaves customer null.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }


    }

}
