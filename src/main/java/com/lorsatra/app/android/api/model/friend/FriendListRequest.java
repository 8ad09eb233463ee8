/*
 * Builds the JSON body for a paged friend list query. The immutable Request nests customerId,
 * name, friendMobile and the bounds pageStart and pageEnd under "request".
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendListRequest {

    @Expose
    @SerializedName("request")
    private final Request request;

    public FriendListRequest(final Request request) {
        this.request = request;
    }

    public static class Request {

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("name")
        private final String name;

        @Expose
        @SerializedName("friendMobile")
        private final String friendMobile;

        /**
         * Primitive ints are always written, so an unset bound goes out as 0. A null name or
         * friendMobile is left out under Gson's default null handling.
         */
        @Expose
        @SerializedName("pageStart")
        private final int pageStart;

        @Expose
        @SerializedName("pageEnd")
        private final int pageEnd;

        public Request(final String customerId, final String name, final String friendMobile,
                       final int pageStart, final int pageEnd) {
            this.customerId = customerId;
            this.name = name;
            this.friendMobile = friendMobile;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }
}
