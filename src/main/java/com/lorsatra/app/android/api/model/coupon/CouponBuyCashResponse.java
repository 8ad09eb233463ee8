/*
 * Gson model of the cash purchase reply; its response key holds nothing beyond what GlobalResponse
 * carries.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class CouponBuyCashResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponBuyCashResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * Fills the three inherited fields directly; note the parameter order is status, message,
		 * code.
		 */
		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}
	}
}
