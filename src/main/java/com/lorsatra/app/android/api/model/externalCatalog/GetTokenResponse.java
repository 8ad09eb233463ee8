/*
 * Wraps the reply to a token request. Gson reads the object under the key response, whose token
 * field arrives alongside the status, message and code inherited from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.externalCatalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class GetTokenResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public GetTokenResponse(final Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {
        @Expose
        @SerializedName("token")
        public String token;

        /**
         * The constructor never sets token, so a Response built in code has a null token until the
         * public field is assigned.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        public String getToken() {
            return this.token;
        }
    }

    public Response getRequestInner() {
        return this.response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }
}
