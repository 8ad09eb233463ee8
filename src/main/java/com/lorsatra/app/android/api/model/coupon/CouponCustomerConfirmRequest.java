/*
 * Request body carrying a customer's confirmation for one coupon: customer id, coupon id and
 * confirmation value under request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponCustomerConfirmRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponCustomerConfirmRequest(Request request)
	{
		this.request = request;
	}

	public static class Request
	{
		@Expose
		@SerializedName("customerId")
		private final String customerId;

		@Expose
		@SerializedName("couponId")
		private final String couponId;

		@Expose
		@SerializedName("customerConfirmation")
		private final String customerConfirmation;

		/**
		 * The confirmation is a free string sent as passed; the shown code defines no allowed
		 * values for it.
		 */
		public Request(String customerId, String couponId, String customerConfirmation)
		{
			this.customerId = customerId;
			this.couponId = couponId;
			this.customerConfirmation = customerConfirmation;
		}
	}
}
