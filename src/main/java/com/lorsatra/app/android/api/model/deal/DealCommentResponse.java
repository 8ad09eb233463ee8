/*
 * Receives the reply to a comment request, whose payload sits under a top-level "response" key.
 * Response adds the comment list and the comment count to the status, message and code from
 * GlobalResponse. Callers reach it through the field itself or through getRequestInner and
 * setRequestInner.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

/**
 * Comment deal response class data structure
 */

public class DealCommentResponse {
    @SerializedName("response")
    @Expose
    public Response response;

    public DealCommentResponse(Response response) {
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
         * Read from the "dealCommentList" key, and stays null if the reply leaves that key out, so
         * check it before iterating.
         */
        @SerializedName("dealCommentList")
        @Expose
        public ArrayList<DealComment> dealComment;
        /**
         * The count arrives as a string, the same type as Deal.commentCount.
         */
        @SerializedName("commentCount")
        @Expose
        public String commentCount;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
