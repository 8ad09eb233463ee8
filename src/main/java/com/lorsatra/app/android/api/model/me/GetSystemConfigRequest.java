/*
 * Builds the body {"request": {"customerId", "requiredData"}} that asks for configuration data.
 * createContactRequest fills it from the current customer id, with requiredData set to "contact".
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

public class GetSystemConfigRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public GetSystemConfigRequest(Request request) {
        this.request = request;
    }

    /**
     * Reads the customer id from TokenUtils at the moment this runs, so the request carries
     * whatever id is held then.
     */
    public static GetSystemConfigRequest createContactRequest() {
        return new GetSystemConfigRequest(
                new Request(TokenUtils.getCustomerId(), "contact"));
    }

    static public class Request {
        @Expose
        @SerializedName("customerId")
        final private String customerId;
        @Expose
        @SerializedName("requiredData")
        final private String requiredData;

        public Request(String customerId, String requiredData) {
            this.customerId = customerId;
            this.requiredData = requiredData;
        }
    }
}
