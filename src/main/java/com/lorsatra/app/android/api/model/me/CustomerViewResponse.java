/*
 * Holds a parsed reply whose "response" object carries the shared status, message and code fields,
 * plus a customer and two image folder path strings. Callers reach it through the public response
 * field or through getRequestInner, which returns the same object that the constructor or
 * setRequestInner last stored.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

public class CustomerViewResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public CustomerViewResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @SerializedName("customer")
        public Customer customer;
        @SerializedName("mainImageFolderPath")
        public String mainImageFolderPath;
        @SerializedName("thumbnailImageFolderPath")
        public String thumbnailImageFolderPath;

        /**
         * All three arguments are Strings in the order status, message, code, so swapping two of
         * them still compiles.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }


    }

}
