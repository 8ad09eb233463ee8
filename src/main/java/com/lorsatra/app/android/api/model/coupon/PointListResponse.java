/*
 * Models the reply to a point history call. Gson reads the "response" object into a Response
 * carrying GlobalResponse's status, message and code and a list of PointTransaction entries.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class PointListResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PointListResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        /**
         * Null when the key is missing, so check it before iterating.
         */
        @Expose
        @SerializedName("pointTransactionList")
        public ArrayList<PointTransaction> pointTransactionList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
