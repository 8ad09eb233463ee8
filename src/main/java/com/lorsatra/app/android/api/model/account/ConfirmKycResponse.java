package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

/**
 * Reply to the KYC confirmation and to the profile update during registration: the status fields
 * and the customer as the server now holds it.
 */
public final class ConfirmKycResponse {
    @SerializedName("response")
    @Expose()
    public Response response;

    public ConfirmKycResponse(Response response) {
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
        @Expose()
        public Customer customer;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        public Customer getCustomer() {
            return customer;
        }
    }
}
