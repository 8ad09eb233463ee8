/*
 * Gson model of the confirmation reply; its response key carries only the fields GlobalResponse
 * provides.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class CouponCustomerConfirmResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponCustomerConfirmResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * Sets the inherited fields in the order status, message, code.
		 */
		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}
	}
}
