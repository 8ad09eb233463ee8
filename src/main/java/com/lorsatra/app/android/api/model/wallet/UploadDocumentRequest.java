/*
 * Sends identity documents for one customer. Under "request" it nests the customer id and three
 * lists: document types, raw image bytes and image types.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Request to upload documents
 */
public class UploadDocumentRequest {

    @SuppressWarnings("CanBeFinal")
    @Expose
    @SerializedName("request")
    Request request;

    public UploadDocumentRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("documentTypeList")
        private final ArrayList<String> documentTypeList;

        /**
         * By default Gson writes each byte[] as a JSON array of numbers, not as a base64 string.
         */
        @Expose
        @SerializedName("imageByteList")
        private final ArrayList<byte[]> imageByteList;

        @Expose
        @SerializedName("imageTypeList")
        private final ArrayList<String> imageTypeList;

        /**
         * Stores the lists as given, without copying them. A change to a list before serialization
         * changes what is sent.
         */
        public Request(String customerId, ArrayList<String> documentTypeList, ArrayList<byte[]> imageByteList, ArrayList<String> imageTypeList) {
            this.customerId = customerId;
            this.documentTypeList = documentTypeList;
            this.imageByteList = imageByteList;
            this.imageTypeList = imageTypeList;
        }
    }
}
