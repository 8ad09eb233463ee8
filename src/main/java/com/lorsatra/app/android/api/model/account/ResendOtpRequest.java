/*
 * Builds the JSON body for resending an OTP, sending the customer id and locale under a "request"
 * key.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ResendOtpRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public ResendOtpRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("locale")
        private final String locale;


        /**
         *
         * @param customerId customerId string
         * @param local locale
         */
        public Request(String customerId, String local) {
            this.customerId = customerId;
            this.locale = local;
        }
    }
}
