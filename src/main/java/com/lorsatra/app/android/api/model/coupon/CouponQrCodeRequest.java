/*
 * Request body asking for one coupon's QR data, sending the customer id and coupon id under
 * request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponQrCodeRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponQrCodeRequest(Request request)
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

		/**
		 * Both ids are strings, taken in the order customer, then coupon.
		 */
		public Request(String customerId, String couponId)
		{
			this.customerId = customerId;
			this.couponId = couponId;
		}
	}
}
