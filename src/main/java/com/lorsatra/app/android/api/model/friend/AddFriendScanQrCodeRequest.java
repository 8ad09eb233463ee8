/*
 * Builds the JSON body sent after scanning a QR code: the customer's id and the scanned
 * encryptedText are nested under "request", giving
 * {"request":{"customerId":...,"encryptedText":...}}.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFriendScanQrCodeRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public AddFriendScanQrCodeRequest(Request request) {
        this.request = request;
    }


    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         * The text is passed through as given; nothing here parses or changes it.
         */
        @Expose
        @SerializedName("encryptedText")
        private final String encryptedText;

        public Request(String customerId, String encryptedText) {
            this.customerId = customerId;
            this.encryptedText = encryptedText;
        }
    }
}
