/*
 * Gson model for a payment reply: an outer object holding one Response under "response". The
 * Response adds loyalty info and a customer payee transaction to the status, message and code
 * fields it inherits from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.loyalty.LoyaltyInfo;
import com.lorsatra.app.android.api.model.payment.CustomerPayeeTransaction;

public class PaymentOtcResponse {
    public PaymentOtcResponse(Response request) {
        this.response = request;
    }

    @Expose
    @SerializedName("response")
    public Response response;

    /**
     * Despite their names, getRequestInner and setRequestInner read and replace the response
     * field, which is also public.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response responseObject) {
        this.response = responseObject;
    }

    public static class Response extends GlobalResponse {
        @Expose
        @SerializedName("loyaltyInfo")
        public LoyaltyInfo loyaltyInfo;

        @Expose
        @SerializedName("customerPayeeTransaction")
        public CustomerPayeeTransaction customerPayeeTransaction;

        /**
         * Only the inherited status fields are set here; loyaltyInfo and customerPayeeTransaction
         * stay null.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
