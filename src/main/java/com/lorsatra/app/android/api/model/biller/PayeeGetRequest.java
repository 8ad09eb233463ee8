/*
 * Builds the JSON body that fetches one payee type for a customer,
 * {"request":{"customerId":…,"payeeTypeId":…}}, with both values fixed at construction.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PayeeGetRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public PayeeGetRequest(Request request) {
        this.request = request;
    }

    /**
     * Both values are final, so each payee type looked up needs a new Request.
     */
    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("payeeTypeId")
        private final String payeeTypeId;

        /**
         *
         * @param customerId customerId
         * @param payeeTypeId payee type id
         */
        public Request(String customerId, String payeeTypeId) {
            this.customerId = customerId;
            this.payeeTypeId = payeeTypeId;
        }
    }
}
