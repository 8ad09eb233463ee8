/*
 * Receives the reply to a deal search under a top-level "response" key. Response adds a deal count
 * and a list of Deal objects to the status fields from GlobalResponse, and the accessors read or
 * replace it.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

/**
 * Retrieving deal response data structure
 *
 */

public class DealSearchResponse {
    @SerializedName("response")
    @Expose
    public Response response;

    public DealSearchResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        /**
         * Arrives as a separate string and is not derived from dealList here, so it need not equal
         * dealList.size().
         */
        @SerializedName("dealCount")
        @Expose
        public String dealCount;

        @SerializedName("dealList")
        @Expose
        public ArrayList<Deal> dealList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
