/*
 * Builds the JSON body for changing a friendship's status, nesting the customer id and the
 * friendship id under "request".
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendStatusChangeRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public FriendStatusChangeRequest(Request request) {
        this.request = request;
    }


    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         * Typed String, so it is sent as a JSON string; an int id such as 42 must be converted
         * first, giving "42".
         */
        @Expose
        @SerializedName("customerFriendId")
        private final String customerFriendId;

        public Request(String customerId, String customerFriendId) {
            this.customerId = customerId;
            this.customerFriendId = customerFriendId;
        }
    }
}
