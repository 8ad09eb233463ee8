/*
 * Wraps the summary reply: the object under "response" becomes a Response holding the status,
 * message and code from GlobalResponse plus a list of SummaryInfo totals.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class SummaryInfoResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public SummaryInfoResponse(Response response) {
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
         * Null if the reply omits the key, and empty if the server sends an empty array.
         */
        @Expose
        @SerializedName("summaryInfo")
        public ArrayList<SummaryInfo> summaryInfo;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

    }
}
