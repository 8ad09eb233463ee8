/*
 * Response envelope that Gson parses from {"response": {...}}. The inner Response adds a list of
 * wallets to the status, message and code it inherits from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;

import java.util.ArrayList;

public class PayableListResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PayableListResponse(Response response) {
        this.response = response;
    }

    /**
     * Returns the same object as the public response field, and setRequestInner below replaces it.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {

        /**
         * This list is null, not empty, when the key is absent from the JSON, so callers need a
         * null check before iterating.
         */
        @SerializedName("customerLorsaTraWalletList")
        @Expose
        public
        ArrayList<CustomerLorsaTraWallet> customerLorsaTraWalletList;

        /**
         * Fills the inherited status, message and code fields so a response can be built in code.
         * Gson does not call this constructor when parsing, because the class has no no-argument
         * constructor.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
