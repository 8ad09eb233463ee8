/*
 * Builds the JSON body for the my-QR call, nesting the customer id under "request".
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyQrRequest {

    @Expose
    @SerializedName("request")
    private final Request request;

    public MyQrRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @SerializedName("customerId")
        private final String customerId;

        public Request(String customerId) {
            this.customerId = customerId;
        }
    }
}
