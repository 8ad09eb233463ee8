/*
 * Builds the JSON body that starts registration, {"request":{"msisdn":…,"locale":…}}, with both
 * values fixed when the nested Request is constructed.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InitRegisterRequest {
    /**
     * Final and set only by the constructor, so an instance cannot be re-pointed at a different
     * inner Request after creation.
     */
    @Expose
    @SerializedName("request")
    private final Request request;

    public InitRegisterRequest(final Request request) {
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
        public Request(final String msisdn, final String locale) {
            this.msisdn = msisdn;
            this.locale = locale;
        }
    }
}
