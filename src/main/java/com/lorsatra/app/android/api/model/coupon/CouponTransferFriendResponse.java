/*
 * Models the reply to a coupon transfer. Gson reads the JSON object under "response" into a
 * Response that carries only the status, message and code fields inherited from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class CouponTransferFriendResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public CouponTransferFriendResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        /**
         * Fills the inherited fields for a response built in code, rather than one parsed from
         * JSON.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
