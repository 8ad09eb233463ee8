/*
 * Gson model for the feature search reply. The top-level "response" object carries the status,
 * message and code fields inherited from GlobalResponse, along with the list of matching Feature
 * entries.
 */
package com.lorsatra.app.android.api.model.featureSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.List;

public class FeatureSearchListResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public FeatureSearchListResponse(Response response) {
        this.response = response;
    }

    /**
     * Despite its name, this getter returns the response field, and the matching setter replaces
     * that same field.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        /**
         * This list stays null when the reply has no "actionTypesSubCategoryList" key, so callers
         * must check for null before iterating it.
         */
        @Expose
        @SerializedName("actionTypesSubCategoryList")
        public List<Feature> actionTypesSubCategoryList;

        /**
         * Fills only the fields inherited from GlobalResponse and leaves the feature list null.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }


    }
}
