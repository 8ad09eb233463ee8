/*
 * Detail reply holding one CouponPack, plus the customer's point balance and a burning conversion
 * rate with its id.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class CouponDetailResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponDetailResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		@Expose
		@SerializedName("couponPack")
		public CouponPack couponPack;

		/**
		 * The balance and the rate arrive as strings, so any arithmetic needs parsing first; a
		 * missing key leaves null.
		 */
		@Expose
		@SerializedName("pointBalance")
		public String pointBalance;

		@Expose
		@SerializedName("burningRewardsConversionRateId")
		public String burningRewardsConversionRateId;

		@Expose
		@SerializedName("burningRewardsConversionRate")
		public String burningRewardsConversionRate;

		/**
		 * Sets only the three inherited fields, which leaves all four added fields null.
		 */
		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}
	}
}
