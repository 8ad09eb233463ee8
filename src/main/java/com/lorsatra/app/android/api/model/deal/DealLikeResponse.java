/*
 * Receives the reply to a like request under a top-level "response" key. Response adds only a like
 * count to the status, message and code from GlobalResponse, and the accessors read or replace it.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

/**
 * Like deal response data structure
 */

public class DealLikeResponse {
    @SerializedName("response")
    @Expose
    public Response response;

    public DealLikeResponse(Response response) {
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
         * The count arrives as a string, the same type as Deal.likeCount, so it can be copied
         * across without parsing.
         */
        @SerializedName("likeCount")
        @Expose
        public String likeCount;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
