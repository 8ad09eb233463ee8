/*
 * Builds the JSON body that asks for a token for one external catalogue: the nested Request pairs
 * the customer id with the catalogue's externalCatalogueId, and the wrapper puts it under the key
 * request.
 */
package com.lorsatra.app.android.api.model.externalCatalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTokenRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public GetTokenRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("externalCatalogueId")
        private final Long externalCatalogueId;


        public Request(String customerId, Long externalCatalogueId) {
            this.customerId = customerId;
            this.externalCatalogueId = externalCatalogueId;
        }
    }
}
