/*
 * Request body wrapper that Gson writes as {"request": {"customerId": ...}}. The id is private and
 * final with no getter, so the constructor sets it once and only Gson reflection reads it.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpireInvalidPacketsRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public ExpireInvalidPacketsRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        public Request(String customerId) {
            this.customerId = customerId;
        }

    }

}
