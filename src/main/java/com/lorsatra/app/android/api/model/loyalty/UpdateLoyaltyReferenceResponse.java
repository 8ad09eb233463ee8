/*
 * Holds the parsed reply to the loyalty-reference update: the top-level "response" object becomes
 * a Response that adds the "couponInfo" object to the status, message and code inherited from
 * GlobalResponse.
 */
package com.lorsatra.app.android.api.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.coupon.CouponInfo;

public class UpdateLoyaltyReferenceResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public UpdateLoyaltyReferenceResponse(Response response) {
        super();
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("couponInfo")
        public CouponInfo couponInfo;


        /**
         * Sets only the inherited status, message and code, so couponInfo starts null.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

    }

}
