/*
 * Wraps a single customer id as {"request":{"customerId":...}} for the merchant private key call.
 */
package com.lorsatra.app.android.api.model.transfer.acledaBank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request for private key
 */
public class MerchantPrivateKeyRequest {

    @SuppressWarnings("CanBeFinal")
    @Expose
    @SerializedName("request")
    private final Request request;

    public MerchantPrivateKeyRequest(Request request) {
        this.request = request;
    }

    /**
     * Sends only customerId. The value is fixed at construction and has no getter, so it leaves
     * this object only through serialization.
     */
    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        public Request(String customerId) {
            this.customerId = customerId;
        }
    }
}
