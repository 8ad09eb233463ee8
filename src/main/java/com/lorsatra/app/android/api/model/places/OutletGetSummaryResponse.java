/*
 * Parses the summary reply, whose response object adds a single OutletSummaryDto to the
 * GlobalResponse status fields; the getter and setter named for a request actually access that
 * response.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class OutletGetSummaryResponse {
    @SerializedName("response")
    @Expose
    public Response response;

    public OutletGetSummaryResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return this.response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("outletSummaryDto")
        public OutletSummaryDto outletSummaryDto;

        /**
         * Only the inherited status fields are set here, which leaves outletSummaryDto null.
         */
        public Response(String status, String message, String code) {
            super();
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
