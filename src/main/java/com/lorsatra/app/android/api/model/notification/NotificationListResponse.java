/*
 * Models the reply to a notification list call. The outer object's "response" key holds the
 * status, message and code inherited from GlobalResponse, plus the list of entries.
 */
package com.lorsatra.app.android.api.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class NotificationListResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public NotificationListResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {

        /**
         * Has no Expose annotation, so a Gson instance limited to exposed fields never fills it;
         * otherwise it is null when the key is absent.
         */
        @SerializedName("notificationList")
        public ArrayList<NotificationList> notificationList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
