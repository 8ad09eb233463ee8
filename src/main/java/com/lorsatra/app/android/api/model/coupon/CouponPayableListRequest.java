/*
 * Request body for one page of the customer's coupons that can be used at a given merchant, nested
 * under request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponPayableListRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponPayableListRequest(Request request)
	{
		this.request = request;
	}

	public static class Request
	{
		@Expose
		@SerializedName("customerId")
		private final String customerId;

		@Expose
		@SerializedName("merchantId")
		private final String merchantId;

		@Expose
		@SerializedName("pageStart")
		private final int pageStart;

		@Expose
		@SerializedName("pageEnd")
		private final int pageEnd;

		/**
		 * pageStart and pageEnd are sent as given, with no check on their order or sign.
		 */
		public Request(String customerId, String merchantId, int pageStart, int pageEnd)
		{
			this.customerId = customerId;
			this.merchantId = merchantId;
			this.pageStart = pageStart;
			this.pageEnd = pageEnd;
		}
	}
}
