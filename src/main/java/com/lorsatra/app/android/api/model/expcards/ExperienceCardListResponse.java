/*
 * Gson model for the experience card list reply: the outer object holds a Response under
 * "response", and Response adds the card list, the filter tags, one hashtag card and a total count
 * to the status, message and code fields it inherits from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class ExperienceCardListResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public ExperienceCardListResponse(Response response) {
        this.response = response;
    }

    /**
     * Despite its name, returns the Response held under "response"; setRequestInner replaces that
     * same field.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response outerResponse) {
        this.response = outerResponse;
    }

    public static class Response extends GlobalResponse {

        @SerializedName("experienceCardList")
        public ArrayList<ExperienceCardList> experienceCardList;
        @SerializedName("filterTagList")
        public ArrayList<FilterTagList> filterTagList;
        @SerializedName("hashTagExpCard")
        public HashTagExpCard hashTagExpCard;
        @SerializedName("totalExpCards")
        @Expose
        public String totalExpCards;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
