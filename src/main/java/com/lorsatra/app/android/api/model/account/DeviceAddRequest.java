/*
 * Builds the JSON body that registers a device. The caller makes a Request with the four values
 * and wraps it in a DeviceAddRequest, and Gson writes it as
 * {"request":{"registrationToken":…,"osTypeName":…,"uuid":…,"customerId":…}}.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceAddRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public DeviceAddRequest(Request request) {
        this.request = request;
    }

    /**
     * All four values are fixed at construction. Under Gson's default of skipping nulls, any
     * argument passed as null is left out of the JSON.
     */
    public static class Request {
        @Expose
        @SerializedName("registrationToken")
        private final String registrationToken;

        @Expose
        @SerializedName("osTypeName")
        private final String osTypeName;

        @Expose
        @SerializedName("uuid")
        private final String uuid;
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         *
         * @param registrationToken token
         * @param osTypeName os type name
         * @param uuid unique id
         * @param customerId customer id
         */
        public Request(String registrationToken,
                       String osTypeName,
                       String uuid, String customerId) {
            this.registrationToken = registrationToken;
            this.osTypeName = osTypeName;
            this.uuid = uuid;
            this.customerId = customerId;
        }
    }
}
