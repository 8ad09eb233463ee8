package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.merchant.MerchantTransaction;

public final class InitMerchantTransactionResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public InitMerchantTransactionResponse(Response response) {
        this.response = response;
    }


    /**
     * Same object as the public response field.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }



    public static class Response extends GlobalResponse {
        /**
         * Gson bypasses this constructor when parsing.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
        @SerializedName("merchantTransaction")
        public MerchantTransaction merchantTransaction;
    }
}
