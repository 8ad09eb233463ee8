/*
 * Gson body for a customer login. It wraps under "request" the msisdn, device uid and type, a
 * keep-me-logged flag, login type, an OTP, a touch id value and a locale. Every value, the flags
 * included, is a string, and the nested Request is fixed once constructed.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerLoginRequest {
    @SerializedName("request")
    @Expose()
    Request request;

    public CustomerLoginRequest(Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "ConfirmKycRequest{" +
                "request=" + request +
                '}';
    }

    public static class Request {
        @SerializedName("msisdn")
        @Expose()
        private final String msisdn;

        @SerializedName("uid")
        @Expose()
        private final String uid;

        @SerializedName("deviceType")
        @Expose()
        private final String deviceType;

        @SerializedName("keepMeLogged")
        @Expose()
        private final String keepMeLogged;

        @SerializedName("loginType")
        @Expose()
        private final String loginType;

        @SerializedName("loginOtp")
        @Expose()
        private final String loginOtp;

        @SerializedName("loginTouchId")
        @Expose()
        private final String loginTouchId;

        @SerializedName("locale")
        @Expose()
        private final String locale;

        /**
         * Takes eight positional String parameters in field order. Because keepMeLogged,
         * loginType, loginOtp and loginTouchId sit side by side, a call that passes them in the
         * wrong order still compiles.
         */
        public Request(String msisdn,
                       String uid,String deviceType,
                       String keepMeLogged,String loginType,
                       String loginOtp,String loginTouchId ,String locale) {
            this.msisdn = msisdn;
            this.uid = uid;
            this.deviceType = deviceType;
            this.keepMeLogged = keepMeLogged;
            this.loginType = loginType;
            this.loginOtp = loginOtp;
            this.loginTouchId = loginTouchId;
            this.locale = locale;
        }

        /**
         * Prints every field, loginOtp included, so a logged Request carries the one-time
         * password.
         */
        @Override
        public String toString() {
            return "" +
                    msisdn + '\'' +
                    ", uid='" + uid + '\'' +
                    ", deviceType='" + deviceType + '\'' +
                    ", keepMeLogged='" + keepMeLogged + '\'' +
                    ", loginType='" + loginType + '\'' +
                    ", loginOtp='" + loginOtp + '\'' +
                    ", loginTouchId='" + loginTouchId + '\'' +
                    ", locale='" + locale + '\'' +
                    '}';
        }
    }
}
