/*
 * Builds the body {"request": {...}} for a profile picture update. It sends the customer id plus a
 * main image and a thumbnail, each as raw bytes with its own type string.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfilePictureRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public UpdateProfilePictureRequest(Request request) {
        this.request = request;
    }

    static public class Request {
        @Expose
        @SerializedName("customerId")
        final private String customerId;
        @Expose
        @SerializedName("mainImageByte")
        final private byte[] mainImageByte;
        @Expose
        @SerializedName("mainImageType")
        final private String mainImageType;
        @Expose
        @SerializedName("thumbnailImageByte")
        final private byte[] thumbnailImageByte;
        @Expose
        @SerializedName("thumbnailImageType")
        final private String thumbnailImageType;

        /**
         * Arguments pair up as bytes then type, main image first and thumbnail second. The
         * mainImage and thumbnailImage parameters are sent under the mainImageByte and
         * thumbnailImageByte keys.
         */
        public Request(String customerId, byte[] mainImage, String mainImageType, byte[] thumbnailImage, String thumbnailImageType) {
            this.customerId = customerId;
            this.mainImageByte = mainImage;
            this.mainImageType = mainImageType;
            this.thumbnailImageByte = thumbnailImage;
            this.thumbnailImageType = thumbnailImageType;
        }
    }
}
