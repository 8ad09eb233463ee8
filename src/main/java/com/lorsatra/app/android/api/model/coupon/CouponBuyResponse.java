/*
 * Purchase reply that adds a loyalty point record to the shared status fields.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class CouponBuyResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponBuyResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * Left null when the reply has no loyaltyPointDto key, because the constructor never sets
		 * it.
		 */
		@Expose
		@SerializedName("loyaltyPointDto")
		public LoyaltyPointDto loyaltyPointDto;

		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}
	}
}
