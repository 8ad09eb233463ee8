/*
 * Builds the JSON body for fetching a customer's data, nesting customerId and symphonyCustomerId
 * under "request". Both are plain strings that Gson writes as given, and by default it leaves a
 * null one out of the JSON.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerGetDataRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public CustomerGetDataRequest(Request request) {
        this.request = request;
    }


    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("symphonyCustomerId")
        private final String symphonyCustomerId;

        public Request(String customerId, String symphonyCustomerId) {
            this.customerId = customerId;
            this.symphonyCustomerId = symphonyCustomerId;
        }
    }
}
