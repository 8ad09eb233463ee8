/*
 * Reads the upgrade reply: GlobalResponse's status, message and code, a customer id, and a
 * Customer object. The response is reached through the public field or through getRequestInner.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

/**
 * Response for LorsaTra wallet upgrade details
 */
public class CustomerUpgradeResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public CustomerUpgradeResponse(Response response) {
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

        /**
         * Sets only the inherited fields. Gson or the caller fills customerId and customer.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
