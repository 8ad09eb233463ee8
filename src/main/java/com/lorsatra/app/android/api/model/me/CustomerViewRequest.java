/*
 * Wraps a customer id in a nested object so the JSON body has the shape {"request": {"customerId":
 * ...}}, with the id fixed once by the constructor.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerViewRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public CustomerViewRequest(Request request) {
        this.request = request;
    }

    static public class Request {
        @Expose
        @SerializedName("customerId")
        final private String customerId;

        public Request(String customerId) {
            this.customerId = customerId;
        }
    }
}
