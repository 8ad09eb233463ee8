/*
 * Builds the JSON body for uploading a chat group image, nesting customerId, the raw image bytes
 * and imageType under "request".
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatGroupImageRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public ChatGroupImageRequest(Request request) {
        this.request = request;
    }


    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         * With Gson's default handling a byte[] becomes a JSON array of signed numbers, not a
         * base64 string, so the bytes {0x12, 0xFF} are sent as [18,-1].
         */
        @Expose
        @SerializedName("imageByte")
        private final byte[] imageByte;

        @Expose
        @SerializedName("imageType")
        private final String imageType;

        public Request(String customerId, byte[] imageByte, String imageType) {
            this.customerId = customerId;
            this.imageByte = imageByte;
            this.imageType = imageType;
        }
    }
}
