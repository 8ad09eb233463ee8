/*
 * Builds the JSON body for looking up a friend by mobile number, nested under "request".
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

public class FriendGetRequest {

    @Expose
    @SerializedName("request")
    Request request;


    /**
     * Fills customerId from TokenUtils.getCustomerId() at call time, so the caller passes only the
     * phone number. The result serializes as
     * {"request":{"customerId":...,"friendMobile":phoneNumber}}.
     */
    public static FriendGetRequest create(String phoneNumber) {
        Request request = new Request(TokenUtils.getCustomerId(),
                phoneNumber);

        return new FriendGetRequest(request);
    }

    public FriendGetRequest(Request request) {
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
