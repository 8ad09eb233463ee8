/*
 * Request body for buying a coupon pack with a stored payment option: customer id, pack id and
 * payment option id nested under request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponBuyRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponBuyRequest(Request request)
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

		@Expose
		@SerializedName("customerPaymentOptionId")
		private final String customerPaymentOptionId;

		/**
		 * Takes the three ids in the order customer, pack, payment option. All are strings, so a
		 * swap compiles without error.
		 */
		public Request(String customerId, String couponPackId, String customerPaymentOptionId)
		{
			this.customerId = customerId;
			this.couponPackId = couponPackId;
			this.customerPaymentOptionId = customerPaymentOptionId;
		}
	}
}
