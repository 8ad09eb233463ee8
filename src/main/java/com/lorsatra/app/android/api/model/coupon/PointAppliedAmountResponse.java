/*
 * Models the reply after points are applied. Gson reads the "response" object into a Response that
 * holds GlobalResponse's status, message and code plus a merchant transaction.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.merchant.MerchantTransaction;

public class PointAppliedAmountResponse {


    @SerializedName("response")
    @Expose
    public Response response;

    public PointAppliedAmountResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @SerializedName("merchantTransaction")
        public MerchantTransaction merchantTransaction;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
