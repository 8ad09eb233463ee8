/*
 * Holds a reply whose "response" object adds a featureList array of FeatureList entries to the
 * shared status, message and code fields; getRequestInner and setRequestInner read and replace
 * that inner object.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class DashboardDataResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public DashboardDataResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @SerializedName("featureList")
        public ArrayList<FeatureList> featureList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }


    }

}
