/*
 * Models the reply to a loyalty discount lookup. Gson reads the "response" object into a Response
 * that holds GlobalResponse's status, message and code plus the discount data. getRequestInner and
 * setRequestInner read and replace that same wrapped field.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.payment.ExternalDiscountData;

public class GetLoyaltyDiscountResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public GetLoyaltyDiscountResponse(Response response){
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
         * Left null when the reply has no "externalDiscountData" key, so callers must check it
         * before use.
         */
        @Expose
        @SerializedName("externalDiscountData")
        public ExternalDiscountData externalDiscountData;

        public Response(String status , String message , String code )
        {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
