/*
 * Holds the parsed reply to adding a friend by mobile number. Gson fills response from the
 * "response" key, and status, message and code come through GlobalResponse. customerFriendDto
 * carries the friendship link, with both sides and its status.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

public class AddFriendByMobileNoResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public AddFriendByMobileNoResponse(Response response) {
        this.response = response;
    }


    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("customerFriendDto")
        public CustomerFriend customerFriendDto;

        /**
         * Gson parses Response without calling this constructor, so it runs only when code builds
         * one directly; it sets the three fields inherited from GlobalResponse.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        public static class CustomerFriend {

            @Expose
            @SerializedName("customerFriendId")
            public int customerFriendId;

            @Expose
            @SerializedName("customerDto")
            public Customer customerDto;

            @Expose
            @SerializedName("friendDto")
            public FriendDto friendDto;

            @Expose
            @SerializedName("customerFriendStatus")
            public CustomerFriendStatus customerFriendStatus;

            /**
             * Declared as String, so Gson's default String handling turns a JSON true into "true",
             * and a missing key leaves null.
             */
            @Expose
            @SerializedName("isNotificationMuted")
            public String isNotificationMuted;
        }
    }
}
