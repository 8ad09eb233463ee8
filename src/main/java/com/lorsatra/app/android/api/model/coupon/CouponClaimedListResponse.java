/*
 * Reply listing the customer's coupons as Coupon objects, together with a count reported by the
 * server.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class CouponClaimedListResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponClaimedListResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * Primitive, so a missing key leaves 0. The value is read as sent and never checked
		 * against the size of couponList.
		 */
		@Expose
		@SerializedName("couponCount")
		public int couponCount;

		/**
		 * Null rather than empty when the key is absent, so check it before iterating.
		 */
		@Expose
		@SerializedName("couponList")
		public ArrayList<Coupon> couponList;

		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}
	}
}
