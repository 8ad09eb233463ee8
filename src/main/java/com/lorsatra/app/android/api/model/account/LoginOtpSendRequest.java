/*
 * Builds the JSON body that asks for a login OTP, carrying the msisdn and locale in a nested
 * Request. Both classes override toString, so printing the outer object gives, for example,
 * LoginOtpSendRequest{request=Request{msisdn='X', locale='en'}}, or request=null when no inner
 * Request was given.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LoginOtpSendRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public LoginOtpSendRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("msisdn")
        private final String msisdn;

        @Expose
        @SerializedName("locale")
        private final String locale;

        /**
         *
         * @param msisdn msisdn string
         * @param locale locale
         */
        public Request(String msisdn, String locale) {
            this.msisdn = msisdn;
            this.locale = locale;
        }

        /**
         * Quotes each value, so a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "Request{" +
                    "msisdn='" + msisdn + '\'' +
                    ", locale='" + locale + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LoginOtpSendRequest{" +
                "request=" + request +
                '}';
    }
}
