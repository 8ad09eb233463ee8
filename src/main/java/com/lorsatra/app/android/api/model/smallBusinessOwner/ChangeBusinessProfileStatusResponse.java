/*
 * Holds the reply to a status change: Response carries a CustomerMerchantProfile beside the
 * inherited status, message and code, and the profile's active flag can be read through its
 * isBusinessActive method.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class ChangeBusinessProfileStatusResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public ChangeBusinessProfileStatusResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        /**
         * Null when the reply omits the profile.
         */
        @Expose
        @SerializedName("customerMerchantProfile")
        public CustomerMerchantProfile customerMerchantProfile;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
