/*
 * Builds the body {"request": {"customerId", "imageByteList", "imageTypeList"}} for resending
 * images. The body can be made through the constructor or through the create factory, which wraps
 * its three arguments in a Request.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class ImageResubmitRequest {
    @Expose
    @SerializedName("request")
    private final Request request;

    public ImageResubmitRequest(final Request request) {
        this.request = request;
    }

    public static ImageResubmitRequest create(final String customerId, final List<byte[]> imageByteList, final List<String> imageTypeList) {
        return new ImageResubmitRequest(
                new Request(customerId, imageByteList, imageTypeList));
    }

    public static final class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;
        @Expose
        @SerializedName("imageByteList")
        private final List<byte[]> imageByteList;
        @Expose
        @SerializedName("imageTypeList")
        private final List<String> imageTypeList;

        /**
         * Both lists are stored as passed, not copied, and their sizes are never compared. Changes
         * the caller makes to them before serialization show up in the sent body.
         */
        public Request(final String customerId, final List<byte[]> imageByteList, final List<String> imageTypeList) {
            this.customerId = customerId;
            this.imageByteList = imageByteList;
            this.imageTypeList = imageTypeList;
        }
    }
}
