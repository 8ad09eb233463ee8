/*
 * Builds the body for editing an existing business profile: the same fields as creation plus
 * businessProfileId, all nested under "request". Its Request is immutable and is set once through
 * the constructor.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateBusinessProfileRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public UpdateBusinessProfileRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         * A string here, while ChangeBusinessProfileStatusRequest sends the same kind of id as an
         * int.
         */
        @Expose
        @SerializedName("businessProfileId")
        private final String businessProfileId;

        @Expose
        @SerializedName("profileName")
        private final String profileName;

        /**
         * Stores the caller's array itself; final only fixes the reference, so later edits to the
         * array still change what is sent.
         */
        @Expose
        @SerializedName("mainImageByte")
        private final byte[] mainImageByte;

        @Expose
        @SerializedName("mainImageType")
        private final String mainImageType;

        @Expose
        @SerializedName("thumbnailImageByte")
        private final byte[] thumbnailImageByte;

        @Expose
        @SerializedName("thumbnailImageType")
        private final String thumbnailImageType;

        @Expose
        @SerializedName("address")
        private final String address;

        @Expose
        @SerializedName("merchantBusinessTypeId")
        private final String merchantBusinessTypeId;

        /**
         * businessProfileId comes first, before customerId, which differs from the field order and
         * from CreateBusinessProfileRequest; both are Strings, so swapping them still compiles.
         */
        public Request(String businessProfileId, String customerId, String profileName, byte[] mainImageByte, String mainImageType, byte[] thumbnailImageByte, String thumbnailImageType, String address, String merchantBusinessTypeId) {
            this.businessProfileId = businessProfileId;
            this.customerId = customerId;
            this.profileName = profileName;
            this.mainImageByte = mainImageByte;
            this.mainImageType = mainImageType;
            this.thumbnailImageByte = thumbnailImageByte;
            this.thumbnailImageType = thumbnailImageType;
            this.address = address;
            this.merchantBusinessTypeId = merchantBusinessTypeId;
        }
    }
}
