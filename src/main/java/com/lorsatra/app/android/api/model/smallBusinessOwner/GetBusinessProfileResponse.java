/*
 * Holds the fetched business profile together with the server-side folder paths for its images,
 * and turns them into a public image URL. getMainImageUrlWhenActive filters on the profile's
 * active flag and then defers to getMainImageUrl, which needs the profile, its customer, the
 * thumbnail folder and the thumbnail name to all be present.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

public class GetBusinessProfileResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public GetBusinessProfileResponse() {
    }

    public GetBusinessProfileResponse(Response response) {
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

        // The URL is built from the thumbnail image folder and name.
        public String getMainImageUrl() {
            // Returns null when the profile, its customer, the thumbnail folder or the thumbnail
            // name is missing, rather than building a partial URL.
            if (customerMerchantProfile == null) return null;
            Customer customer = customerMerchantProfile.customer;
            if (customer == null) return null;

            String uuid = customer.getUuid();
            if (thumbnailImageFolderPath == null) return null;
            if (customerMerchantProfile.thumbnailImageName == null) return null;
            // Example: uuid "u1", folder "thumbs" and name "p.jpg" give the fixed base followed by
            // documents/customers/u1/thumbs/p.jpg.
            return String.format(
                    "%1$sdocuments/customers/%2$s/%3$s/%4$s",
                    "https://static.example/public/",
                    uuid,
                    thumbnailImageFolderPath,
                    customerMerchantProfile.thumbnailImageName
            );
        }

        public String getMainImageUrlWhenActive() {
            if (customerMerchantProfile == null) return null;

            // Only an explicit "N" (in any case) hides the image; a null or unrecognised flag
            // still yields a URL, unlike isBusinessActive, which treats null as inactive.
            if ("N".equalsIgnoreCase(customerMerchantProfile.isActive)) {
                return null;
            }

            return getMainImageUrl();
        }
    }
}
