/*
 * Builds a summary query from a customer id and a summaryType string; Gson writes it as
 * {"request":{"customerId":...,"summaryType":...}}, and with Gson's default settings a null field
 * is left out of the JSON.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryInfoRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public SummaryInfoRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;
        @Expose
        @SerializedName("summaryType")
        private final String summaryType;

        public Request(String customerId, String summaryType) {
            this.customerId = customerId;
            this.summaryType = summaryType;
        }
    }

}
