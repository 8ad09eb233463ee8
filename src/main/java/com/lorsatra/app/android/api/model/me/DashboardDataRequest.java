/*
 * Wraps a customer id so the JSON body has the shape {"request": {"customerId": ...}}, the same
 * layout as CustomerViewRequest, with the id fixed by the constructor.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardDataRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public DashboardDataRequest(Request request) {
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
