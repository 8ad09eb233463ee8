/*
 * Wraps the body of a coupon transfer call under a "request" key. Callers build an inner Request
 * with the sender, receiver and coupon ids and pass it to the constructor. Gson then writes
 * {"request":{"customerId":...,"receiverId":...,"couponId":...}}.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponTransferFriendRequest {

    @SerializedName("request")
    @Expose
    Request request;

    public CouponTransferFriendRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @SerializedName("customerId")
        @Expose
        private final String customerId;

        @SerializedName("receiverId")
        @Expose
        private final int receiverId;

        @SerializedName("couponId")
        @Expose
        private final int couponId;


        /**
         * The receiver and coupon ids are primitive ints, so they are always written, even when
         * they are 0.
         */
        public Request(String customerId, int receiverId, int couponId) {
            this.customerId = customerId;
            this.receiverId = receiverId;
            this.couponId = couponId;
        }
    }
}
