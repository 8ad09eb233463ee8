/*
 * Builds the JSON body for a paged catalogue query. A caller creates the nested Request with
 * customer, catalogue group and page bounds, then wraps it, and Gson writes it as an object under
 * the key request.
 */
package com.lorsatra.app.android.api.model.externalCatalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExternalCatalogItemRequest {

    @Expose
    @SerializedName("request")
    private final Request request;

    public ExternalCatalogItemRequest(final Request request) {
        this.request = request;
    }

    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("catalogueGroup")
        private final String catalogueGroup;

        /**
         * The bounds are boxed Integers and may be null; with Gson's default settings a null field
         * is left out of the JSON rather than sent as null.
         */
        @Expose
        @SerializedName("pageStart")
        private final Integer pageStart;

        @Expose
        @SerializedName("pageEnd")
        private final Integer pageEnd;

        public Request(final String customerId,
                       final String catalogueGroup,
                       final Integer pageStart,
                       final Integer pageEnd) {
            this.customerId = customerId;
            this.catalogueGroup = catalogueGroup;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }
}
