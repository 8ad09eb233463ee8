/*
 * Request body for taking a coupon pack without payment, with the customer id and pack id nested
 * under request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponBuyFreeRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponBuyFreeRequest(Request request)
	{
		this.request = request;
	}

	public static class Request
	{
		@Expose
		@SerializedName("customerId")
		private final String customerId;

		@Expose
		@SerializedName("couponPackId")
		private final String couponPackId;

		/**
		 * Both ids are sent as given; with Gson's default settings a null argument is left out of
		 * the JSON.
		 */
		public Request(String customerId, String couponPackId)
		{
			this.customerId = customerId;
			this.couponPackId = couponPackId;
		}
	}
}
