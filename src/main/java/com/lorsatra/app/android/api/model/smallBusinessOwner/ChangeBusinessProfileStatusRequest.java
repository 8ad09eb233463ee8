/*
 * Builds the body that turns a business profile on or off: the customer id, a numeric profile id
 * and the enable flag are nested under "request".
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeBusinessProfileStatusRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public ChangeBusinessProfileStatusRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         * Sent as a JSON number here, while UpdateBusinessProfileRequest sends businessProfileId
         * as a string.
         */
        @Expose
        @SerializedName("businessProfileId")
        private final int businessProfileId;

        @Expose
        @SerializedName("enable")
        private final boolean enable;

        public Request(String customerId, int businessProfileId, boolean enable) {
            this.customerId = customerId;
            this.businessProfileId = businessProfileId;
            this.enable = enable;
        }
    }
}
