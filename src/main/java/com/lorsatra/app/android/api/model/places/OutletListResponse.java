/*
 * Parses the outlet list reply. Its response object splits outlets into recommended, featured and
 * nearby lists and adds the filter tags the client can offer, on top of the GlobalResponse status
 * fields.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;

import java.util.ArrayList;

public class OutletListResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public OutletListResponse(final Response response) {
        this.response = response;
    }

    /**
     * Named for a request, but it returns the response field; setRequestInner replaces that same
     * field.
     */
    public Response getRequestInner() {
        return this.response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    public static class Response extends GlobalResponse {

        @SerializedName("recommendedOutletList")
        @Expose
        public ArrayList<Outlet> recommendedOutletList;

        @SerializedName("featuredOutletList")
        @Expose
        public ArrayList<Outlet> featuredOutletList;

        @SerializedName("nearByOutletList")
        @Expose
        public ArrayList<Outlet> nearByOutletList;

        @SerializedName("filterTagList")
        @Expose
        public ArrayList<FilterTagList> filterTagList;



        /**
         * Sets the inherited status, message and code; all four lists stay null when a Response is
         * built this way.
         */
        public Response(String status, String message, String code) {
            super();
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
