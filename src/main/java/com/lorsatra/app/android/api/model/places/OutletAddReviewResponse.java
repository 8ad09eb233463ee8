/*
 * Parses the reply to a review submission: the outer object holds a response key whose Response
 * carries the status fields inherited from GlobalResponse plus the overall rate, the user's rate
 * and the review list.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class OutletAddReviewResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public OutletAddReviewResponse(Response response) {
        this.response = response;
    }

    /**
     * Despite the name, this getter and the setter below read and write the response field.
     */
    public Response getRequestInner() {
        return this.response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    public static class Response extends GlobalResponse {

        @SerializedName("overallRate")
        @Expose
        public String overallRate;

        @SerializedName("userRate")
        @Expose
        public String userRate;

        @SerializedName("outletReviewList")
        @Expose
        public ArrayList <OutletReview> outletReviewList;


        /**
         * Sets the inherited message, status and code directly after super(); the rate and review
         * list fields stay null when a Response is built this way.
         */
        public Response(String status, String message, String code) {
            super();
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
