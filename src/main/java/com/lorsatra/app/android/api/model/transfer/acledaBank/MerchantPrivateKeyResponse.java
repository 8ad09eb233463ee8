/*
 * Receives the reply to the private key call. It holds GlobalResponse's status, message and code
 * plus a "privateKey" string, all as public mutable fields.
 */
package com.lorsatra.app.android.api.model.transfer.acledaBank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

/**
 * Response from private key request
 */
public class MerchantPrivateKeyResponse {

    @SuppressWarnings("CanBeFinal")
    @Expose
    @SerializedName("response")
    public Response response;

    public MerchantPrivateKeyResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {


        @Expose
        @SerializedName("privateKey")
        public String privateKey;

        /**
         * Assigns only the inherited status fields. privateKey stays null unless Gson fills it or
         * a caller assigns it.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
