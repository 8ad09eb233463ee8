/*
 * Reply carrying a coupon's QR payload and its code as strings, alongside the shared status
 * fields.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class CouponQrCodeResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponQrCodeResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * Both strings pass through untouched: the shown code neither decodes nor checks them, and
		 * each is null when absent.
		 */
		@Expose
		@SerializedName("couponQr")
		public String couponQr;

		@Expose
		@SerializedName("couponCode")
		public String couponCode;

		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}
	}
}
