/*
 * Holds the reply to profile creation: Response wraps a CustomerMerchant, a lighter profile shape
 * than CustomerMerchantProfile, with its id as a string, image types but no image names, and a
 * nested MerchantBusinessType that holds an id, name and description.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class CreateBusinessProfileResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public CreateBusinessProfileResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @Expose
        @SerializedName("customerMerchantProfile")
        public CustomerMerchant customerMerchantProfile;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        public static class CustomerMerchant {
            @Expose
            @SerializedName("merchantProfileId")
            public String merchantProfileId;

            @Expose
            @SerializedName("profileName")
            public String profileName;

            @Expose
            @SerializedName("mainImageType")
            public String mainImageType;

            @Expose
            @SerializedName("thumbnailImageType")
            public String thumbnailImageType;

            @Expose
            @SerializedName("address")
            public String address;

            /**
             * Kept as a raw string; unlike CustomerMerchantProfile, this type has no helper that
             * turns it into a boolean.
             */
            @Expose
            @SerializedName("isActive")
            public String isActive;

            /**
             * Package-private, unlike the sibling fields, so code outside this package cannot read
             * it directly.
             */
            @Expose
            @SerializedName("merchantBusinessType")
            MerchantBusinessType merchantBusinessType;


            public static class MerchantBusinessType {
                @Expose
                @SerializedName("merchantBusinessTypeId")
                public String merchantBusinessTypeId;

                @Expose
                @SerializedName("name")
                public String name;

                @Expose
                @SerializedName("description")
                public String description;
            }
        }
    }

}
