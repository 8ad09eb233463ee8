/*
 * Receives one feed reply under a top-level "response" key. It holds three separate Deal lists,
 * nearby, featured and recommended, plus a list of filter tags. All of these sit beside the status
 * fields from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;

import java.util.ArrayList;

/**
 * Feed Deal list response data structure class
 */

public class DealListResponse {
    @SerializedName("response")
    @Expose
    public Response response;

    public DealListResponse(Response response) {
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
         * The three lists are filled independently, and any of them stays null when its key is
         * missing, so check each one before use.
         */
        @SerializedName("nearbyDealList")
        @Expose
        public ArrayList<Deal> nearbyDealList;

        /**
         * Items are FilterTagList objects from the expcards model package, not Deal objects.
         */
        @SerializedName("filterTagList")
        @Expose
        public ArrayList<FilterTagList> filterTagList;

        @SerializedName("featuredDealList")
        @Expose
        public ArrayList<Deal> featuredDealList;

        @SerializedName("recommendedDealList")
        @Expose
        public ArrayList<Deal> recommendedDealList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
