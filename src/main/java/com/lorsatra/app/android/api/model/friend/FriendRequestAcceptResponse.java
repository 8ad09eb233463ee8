/*
 * Holds the parsed reply to accepting a friend request. Its CustomerFriend has the same keys as
 * the one in AddFriendByMobileNoResponse, but friendDto is typed as Customer rather than
 * FriendDto.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

public class FriendRequestAcceptResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public FriendRequestAcceptResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("customerFriendDto")
        public CustomerFriend customerFriendDto;

        /**
         * Gson builds Response without calling this constructor, so it runs only when code creates
         * one directly, setting the fields inherited from GlobalResponse.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }


        public static class CustomerFriend {

            /**
             * An int, so a reply without this key leaves it at 0.
             */
            @Expose
            @SerializedName("customerFriendId")
            public int customerFriendId;

            @Expose
            @SerializedName("customerDto")
            public Customer customerDto;

            @Expose
            @SerializedName("friendDto")
            public Customer friendDto;

            @Expose
            @SerializedName("customerFriendStatus")
            public CustomerFriendStatus customerFriendStatus;

            @Expose
            @SerializedName("isNotificationMuted")
            public String isNotificationMuted;
        }
    }
}
