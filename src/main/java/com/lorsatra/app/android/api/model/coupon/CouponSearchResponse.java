/*
 * Search reply whose count and pack list are private and reached only through the two getters.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class CouponSearchResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponSearchResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * A boxed Integer, so a missing key leaves null, and unboxing the result of getCouponCount
		 * into an int then throws NullPointerException.
		 */
		@Expose
		@SerializedName("couponCount")
		private Integer couponCount;

		@Expose
		@SerializedName("couponPackList")
		private ArrayList<CouponPack> couponPackList;

		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}

		public Integer getCouponCount() {
			return couponCount;
		}

		/**
		 * Returns the stored list itself, so changes the caller makes alter this response; it is
		 * null when the key is absent.
		 */
		public ArrayList<CouponPack> getCouponPackList() {
			return couponPackList;
		}
	}
}
