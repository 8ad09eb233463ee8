/*
 * Receives the reply for one deal under a top-level "response" key. Response carries the deal, its
 * comments and a list of outlets named as available branches, on top of the status fields from
 * GlobalResponse. getRequestInner and setRequestInner read and replace the wrapped Response.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.places.Outlet;

import java.util.ArrayList;

/**
 * Retrieving deal response data structure
 */

public class DealDetailsResponse {
    @SerializedName("response")
    @Expose
    public Response response;

    public DealDetailsResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @SerializedName("deal")
        @Expose
        public Deal deal;

        /**
         * Uses the same "dealCommentList" key as DealCommentResponse, so both parse comments into
         * DealComment.
         */
        @SerializedName("dealCommentList")
        @Expose
        public ArrayList<DealComment> dealComments;

        /**
         * Each outlet is the same Outlet type that Deal.outlet uses.
         */
        @SerializedName("availableBranches")
        @Expose
        public ArrayList<Outlet> availableBranches;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
