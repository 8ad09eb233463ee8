/*
 * Models the reply to a point balance call. Gson reads the "response" object into a Response
 * carrying GlobalResponse's status, message and code. It also carries the balance, the points due
 * to expire with their date, and a coupon count.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class PointBalanceResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PointBalanceResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        /**
         * Primitive fields read as 0 when their key is missing, so a missing balance cannot be
         * told apart from a zero one.
         */
        @Expose
        @SerializedName("pointBalance")
        public double pointBalance;

        @Expose
        @SerializedName("latestExpiryPoint")
        public double latestExpiryPoint;

        @Expose
        @SerializedName("expiryDate")
        public String expiryDate;

        @Expose
        @SerializedName("couponCount")
        public int couponCount;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
