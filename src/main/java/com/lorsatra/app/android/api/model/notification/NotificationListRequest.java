/*
 * Builds the body for a notification list call by wrapping a Request, made of a customer id and a
 * page window, under a "request" key. The Request stays immutable once constructed.
 */
package com.lorsatra.app.android.api.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationListRequest {

    @Expose
    @SerializedName("request")
    Request request;

    public NotificationListRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;

        /**
         * pageStart and pageEnd are passed through without any check, so the caller must supply a
         * valid range.
         */
        @Expose
        @SerializedName("pageStart")
        private final int pageStart;

        @Expose
        @SerializedName("pageEnd")
        private final int pageEnd;

        public Request(String customerId, int pageStart, int pageEnd) {
            this.customerId = customerId;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }
}
