/*
 * Holds the default wallet reply: GlobalResponse status fields plus one CustomerLorsaTraWallet.
 * That wallet is read from the JSON key "customerLorsaTraWalletDto", whose name differs from the
 * Java field.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

/**
 * Response with default LorsaTra wallet details
 */
public class DefaultWalletResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public DefaultWalletResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @SerializedName("customerLorsaTraWalletDto")
        public CustomerLorsaTraWallet customerLorsaTraWallet;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
