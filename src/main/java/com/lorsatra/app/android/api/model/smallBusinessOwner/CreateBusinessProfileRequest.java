/*
 * Builds the body for creating a business profile: the customer id, name, address, business type
 * id and two images (main and thumbnail, each as raw bytes plus a type string), all nested under
 * "request". Its Request is the only one in these bodies with a no-argument constructor and
 * setters, so it can be filled through the full constructor or built empty and populated field by
 * field before it is wrapped.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateBusinessProfileRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public CreateBusinessProfileRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private String customerId;

        @Expose
        @SerializedName("profileName")
        private String profileName;

        /**
         * Holds the caller's array itself, not a copy; changing that array after setting it
         * changes what gets sent.
         */
        @Expose
        @SerializedName("mainImageByte")
        private byte[] mainImageByte;

        /**
         * Describes the bytes in mainImageByte; the two are set separately, so keep them in step
         * when replacing an image.
         */
        @Expose
        @SerializedName("mainImageType")
        private String mainImageType;

        /**
         * Same rule as the main image: the reference is kept as given, and thumbnailImageType has
         * to match it.
         */
        @Expose
        @SerializedName("thumbnailImageByte")
        private byte[] thumbnailImageByte;

        @Expose
        @SerializedName("thumbnailImageType")
        private String thumbnailImageType;

        @Expose
        @SerializedName("address")
        private String address;

        @Expose
        @SerializedName("merchantBusinessTypeId")
        private String merchantBusinessTypeId;

        /**
         * Leaves every field null; any field not set through a setter before sending stays null.
         */
        public Request() {
        }

        /**
         * Argument order matches the field order, and several adjacent arguments share a type
         * (String or byte[]), so swapping two of them still compiles.
         */
        public Request(String customerId, String profileName, byte[] mainImageByte, String mainImageType, byte[] thumbnailImageByte, String thumbnailImageType, String address, String merchantBusinessTypeId) {
            this.customerId = customerId;
            this.profileName = profileName;
            this.mainImageByte = mainImageByte;
            this.mainImageType = mainImageType;
            this.thumbnailImageByte = thumbnailImageByte;
            this.thumbnailImageType = thumbnailImageType;
            this.address = address;
            this.merchantBusinessTypeId = merchantBusinessTypeId;
        }

        public String getAddress() {
            return address;
        }

        public String getCustomerId() {
            return customerId;
        }

        /**
         * Returns the stored array directly, so edits made through it alter this request.
         */
        public byte[] getMainImageByte() {
            return mainImageByte;
        }

        public String getMainImageType() {
            return mainImageType;
        }

        public String getMerchantBusinessTypeId() {
            return merchantBusinessTypeId;
        }

        public String getProfileName() {
            return profileName;
        }

        public byte[] getThumbnailImageByte() {
            return thumbnailImageByte;
        }

        public String getThumbnailImageType() {
            return thumbnailImageType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setMainImageByte(byte[] mainImageByte) {
            this.mainImageByte = mainImageByte;
        }

        public void setMainImageType(String mainImageType) {
            this.mainImageType = mainImageType;
        }

        public void setMerchantBusinessTypeId(String merchantBusinessTypeId) {
            this.merchantBusinessTypeId = merchantBusinessTypeId;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public void setThumbnailImageByte(byte[] thumbnailImageByte) {
            this.thumbnailImageByte = thumbnailImageByte;
        }

        public void setThumbnailImageType(String thumbnailImageType) {
            this.thumbnailImageType = thumbnailImageType;
        }
    }
}
