/*
 * Holds a parsed friend list reply. Gson reads "response" into Response and parses friendList
 * element by element into Friend objects. The getters return that response and list directly,
 * without copying.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.List;

public class FriendListResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public FriendListResponse(final Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("friendList")
        public List<Friend> friendList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        /**
         * Returns null, not an empty list, when the reply has no "friendList" key.
         */
        public List<Friend> getFriendList() {
            return friendList;
        }
    }
}
