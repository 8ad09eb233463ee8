/*
 * Wraps the reply to a catalogue query. Gson reads the object under the key response into
 * Response, which adds the item list to the status, message and code it inherits from
 * GlobalResponse.
 */
package com.lorsatra.app.android.api.model.externalCatalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;
import java.util.List;

public final class ExternalCatalogItemResponse {

    @Expose
    @SerializedName("response")
    private Response response;

    public ExternalCatalogItemResponse(final Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {

        /**
         * Starts as an empty list when built through the constructor. The getter hands out this
         * same list, so callers that add or remove items change the response itself.
         */
        @Expose
        @SerializedName("externalCatalogueList")
        private final List<ExternalCatalogItem> externalCatalogueList = new ArrayList<>();

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        public final List<ExternalCatalogItem> getExternalCatalogueList() {
            return this.externalCatalogueList;
        }
    }

    public final Response getRequestInner() {
        return this.response;
    }

    public final void setRequestInner(Response response) {
        this.response = response;
    }
}
