/*
 * Builds the body of a feature search call, nesting customerId and searchQuery under a top-level
 * "request" key, as in {"request":{"customerId":…,"searchQuery":…}}.
 */
package com.lorsatra.app.android.api.model.featureSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureSearchListRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public FeatureSearchListRequest(Request request) {
        this.request = request;
    }

    /**
     * Both of its values are final and are fixed in the constructor; this class exposes no
     * getters.
     */
    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;
        @Expose
        @SerializedName("searchQuery")
        private final String searchQuery;

        public Request(String customerId, String searchQuery) {
            this.customerId = customerId;
            this.searchQuery = searchQuery;
        }
    }
}
