/*
 * Gson body that wraps one customer's authentication result in a top-level "request" object: the
 * customer id, internal and external response codes with the external description, a device uid
 * and type, and a locale.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AddAuthRequest {
    @SerializedName("request")
    @Expose()
    Request request;

    public AddAuthRequest(Request request) {
        this.request = request;
    }

    /**
     * Fields are final and set only by the constructor, so a Request cannot change after it is
     * built. All seven parameters are positional Strings, so swapping two arguments compiles and
     * sends the values under the wrong keys.
     */
    public static class Request {
        @SerializedName("customerId")
        @Expose()
        private final String customerId;
        @SerializedName("responseCode")
        @Expose()
        private final String responseCode;
        @SerializedName("externalResponseCode")
        @Expose()
        private final String externalResponseCode;
        @SerializedName("externalResponseDesc")
        @Expose()
        private final String externalResponseDesc;

        @SerializedName("uid")
        @Expose()
        private final String uid;
        @SerializedName("deviceType")
        @Expose()
        private final String deviceType;
        @SerializedName("locale")
        @Expose()
        private final String locale;

        public Request(String customerId, String responseCode,
                       String externalResponseCode, String externalResponseDesc,
                       String uid, String deviceType, String locale) {
            this.customerId = customerId;
            this.responseCode = responseCode;
            this.externalResponseCode = externalResponseCode;
            this.externalResponseDesc = externalResponseDesc;
            this.uid = uid;
            this.deviceType = deviceType;
            this.locale = locale;
        }
    }
}
