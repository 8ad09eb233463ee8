/*
 * Listing reply that splits coupon packs into recommended, featured and nearby lists and adds a
 * list of filter tags.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;

import java.util.ArrayList;

public class CouponListPackResponse
{
	@Expose
	@SerializedName("response")
	public Response response;

	public CouponListPackResponse(Response response)
	{
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		/**
		 * Each of the three pack lists is null, not empty, when its key is missing from the reply.
		 */
		@Expose
		@SerializedName("recommendedCouponList")
		public ArrayList<CouponPack> recommendedCouponList;

		@Expose
		@SerializedName("featuredCouponList")
		public ArrayList<CouponPack> featuredCouponList;

		@Expose
		@SerializedName("nearByCouponList")
		public ArrayList<CouponPack> nearByCouponList;

		@Expose
		@SerializedName("filterTagList")
		public ArrayList<FilterTagList> filterTagList;

		public Response(String status, String message, String code)
		{
			this.message = message;
			this.status = status;
			this.code = code;
		}
	}
}
