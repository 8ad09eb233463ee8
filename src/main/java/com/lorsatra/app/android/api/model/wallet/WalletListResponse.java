/*
 * Reads the wallet list reply: GlobalResponse status fields, an ArrayList of
 * CustomerLorsaTraWallet, and totalAvailablePaymentOptions as a String.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

/**
 * Response for a list of LorsaTra wallets
 */
@SuppressWarnings("WeakerAccess")
public class WalletListResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public WalletListResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        /**
         * If the JSON lacks this key, Gson leaves the list null rather than empty. Code that
         * iterates over it must check for null first.
         */
        @Expose
        @SerializedName("customerLorsaTraWalletList")
        public ArrayList<CustomerLorsaTraWallet> customerLorsaTraWalletList;

        @Expose
        @SerializedName("totalAvailablePaymentOptions")
        public String totalAvailablePaymentOptions;

        /**
         * Unlike the other response constructors here, this one also sets the inherited errorCode
         * along with status, message and code.
         */
        public Response(String status, String message, String code, String errorCode) {
            this.message = message;
            this.status = status;
            this.code = code;
            this.errorCode = errorCode;
        }
    }
}
