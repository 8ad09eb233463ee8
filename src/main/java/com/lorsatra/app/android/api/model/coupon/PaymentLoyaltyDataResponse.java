/*
 * Models the reply for payment loyalty data. Gson reads the "response" object into a Response
 * carrying status, message and code from GlobalResponse, plus discount data and a list of
 * GlobalPoint entries. getRequestInner and setRequestInner access the same wrapped field.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.payment.ExternalDiscountData;
import com.lorsatra.app.android.api.model.qr.GlobalPoint;

import java.util.List;

public class PaymentLoyaltyDataResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PaymentLoyaltyDataResponse(Response response){
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse{

        @Expose
        @SerializedName("externalDiscountData")
        public ExternalDiscountData externalDiscountData;

        /**
         * Read from the "globalPercentageDtoList" key. It is null when the key is absent and an
         * empty list when the server sends [].
         */
        @SerializedName("globalPercentageDtoList")
        @Expose
        public List<GlobalPoint> globalPercentageDtoList;

        public Response(String status, String message , String code)
        {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
