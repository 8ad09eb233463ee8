/*
 * Reply listing the customer's coupons usable at the requested merchant; unlike the claimed list,
 * it carries no separate count.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class CouponPayableListResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponPayableListResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * Null when the key is absent, because the constructor leaves it unset.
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
