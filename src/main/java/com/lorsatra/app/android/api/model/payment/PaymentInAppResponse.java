/*
 * Response envelope that Gson parses from {"response": {...}}. The inner Response carries the
 * resulting CustomerPayeeTransaction and a LoyaltyInfo next to the status, message and code
 * inherited from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.loyalty.LoyaltyInfo;

public class PaymentInAppResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PaymentInAppResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {

        /**
         * This object and loyaltyInfo below are each null when their key is absent from the reply.
         */
        @SerializedName("customerPayeeTransaction")
        @Expose
        public CustomerPayeeTransaction customerPayeeTransaction;

        @Expose
        @SerializedName("loyaltyInfo")
        public
        LoyaltyInfo loyaltyInfo;

        /**
         * Sets only the inherited fields, for building a response in code, and leaves both payload
         * objects null. Gson parsing bypasses this constructor.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
