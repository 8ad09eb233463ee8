/*
 * Holds the parsed reply to a transaction-history query: the top-level "response" object becomes a
 * Response, which extends GlobalResponse and adds the list read from the "transactionsList" key as
 * Transactions items.
 */
package com.lorsatra.app.android.api.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.List;

public class TransactionGetHistoryResponse {

    @Expose
    @SerializedName("response")
    public Response response;



    public TransactionGetHistoryResponse(Response response) {
        super();
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse{
        @SerializedName("transactionsList")
        public List<Transactions> transactions;

        /**
         * Sets the status, message and code fields inherited from GlobalResponse; this constructor
         * leaves the transaction list null.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }



    }
}
