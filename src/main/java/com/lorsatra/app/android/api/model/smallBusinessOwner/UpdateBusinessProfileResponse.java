/*
 * Holds the reply to a profile update: a CustomerMerchantProfile plus the main and thumbnail image
 * folder paths, the same fields that GetBusinessProfileResponse maps, but without its URL helpers.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class UpdateBusinessProfileResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    /**
     * The no-argument constructor leaves response null until it is assigned.
     */
    public UpdateBusinessProfileResponse() {
    }

    public UpdateBusinessProfileResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @Expose
        @SerializedName("customerMerchantProfile")
        public CustomerMerchantProfile customerMerchantProfile;

        @Expose
        @SerializedName("mainImageFolderPath")
        public String mainImageFolderPath;

        @Expose
        @SerializedName("thumbnailImageFolderPath")
        public String thumbnailImageFolderPath;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
