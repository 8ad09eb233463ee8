/*
 * Gson model for a quick-pay status reply: an outer object whose "response" holds GlobalResponse's
 * status fields plus a transaction status string, an instrument id and a MerchantTransaction.
 */
package com.lorsatra.app.android.api.model.quickPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.merchant.MerchantTransaction;

public class QuickPayTanStatusResponse {
    public QuickPayTanStatusResponse(Response request) {
        this.response = request;
    }

    @Expose
    @SerializedName("response")
    public Response response;

    /**
     * Accessor pair for the public response field, named getRequestInner and setRequestInner as in
     * the other wrappers here.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response responseObject) {
        this.response = responseObject;
    }

    public static class Response extends GlobalResponse {
        @Expose
        @SerializedName("transactionStatus")
        public String transactionStatus;

        @Expose
        @SerializedName("instrumentId")
        public String instrumentId;

        @Expose
        @SerializedName("merchantTransaction")
        public MerchantTransaction merchantTransaction;

        /**
         * Sets only the inherited status fields, so the other three stay null. With no no-arg
         * constructor, Gson skips this constructor when parsing and fills the fields directly.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
