/*
 * Builds the body for creating packets: the caller fills a Request through its constructor and
 * wraps it here, and Gson writes it as {"request":{...}} with each field under its @SerializedName
 * key. The fields are private and final with no getters, so nothing here reads them back once they
 * are set.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PinkPacketCreateRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public PinkPacketCreateRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;
        /**
         * Amounts and counts travel as strings, so the caller formats them before building the
         * request, e.g. totalAmount "10.50" and quantity "3".
         */
        @Expose
        @SerializedName("totalAmount")
        private final String totalAmount;
        @Expose
        @SerializedName("currencyCode")
        private final String currencyCode;
        @Expose
        @SerializedName("splitType")
        private final String splitType;
        @Expose
        @SerializedName("quantity")
        private final String quantity;
        @Expose
        @SerializedName("message")
        private final String message;
        @Expose
        @SerializedName("groupType")
        private final String groupType;
        @Expose
        @SerializedName("groupTypeReference")
        private final String groupTypeReference;
        /**
         * The caller's list is stored by reference, so changes made to it later show up when the
         * request is serialized.
         */
        @Expose
        @SerializedName("receiverCustomerList")
        private final List<String> receiverCustomerList;

        public Request(String customerId, String totalAmount, String currencyCode, String splitType, String quantity,
                       String message, String groupType, String groupTypeReference, List<String> receiverCustomerList) {
            this.customerId = customerId;
            this.totalAmount = totalAmount;
            this.currencyCode = currencyCode;
            this.splitType = splitType;
            this.quantity = quantity;
            this.message = message;
            this.groupType = groupType;
            this.groupTypeReference = groupTypeReference;
            this.receiverCustomerList = receiverCustomerList;
        }
    }

}
