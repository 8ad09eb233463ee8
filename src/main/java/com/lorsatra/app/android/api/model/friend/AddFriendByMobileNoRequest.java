/*
 * Builds the JSON body for adding a friend by mobile number. Gson writes the outer object under
 * the key "request" and nests Request inside it, so new Request("a", "b") serializes as
 * {"request":{"customerId":"a","friendMobile":"b"}}.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFriendByMobileNoRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public AddFriendByMobileNoRequest(Request request) {
        this.request = request;
    }


    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("friendMobile")
        private final String friendMobile;

        public Request(String customerId, String friendMobile) {
            this.customerId = customerId;
            this.friendMobile = friendMobile;
        }
    }
}
