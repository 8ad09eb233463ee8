/*
 * Request body for one page of the customer's coupons, filtered by status and search type and
 * nested under request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponClaimedListRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponClaimedListRequest(Request request)
	{
		this.request = request;
	}

	public static class Request
	{
		@Expose
		@SerializedName("customerId")
		private final String customerId;

		@Expose
		@SerializedName("couponStatus")
		private final String couponStatus;

		@Expose
		@SerializedName("searchType")
		private final String searchType;

		/**
		 * pageStart and pageEnd are primitive ints, so Gson always writes them, even as 0. The
		 * string fields, by contrast, are dropped when null under Gson's defaults.
		 */
		@Expose
		@SerializedName("pageStart")
		private final int pageStart;

		@Expose
		@SerializedName("pageEnd")
		private final int pageEnd;

		public Request(String customerId, String couponStatus, String searchType, int pageStart, int pageEnd)
		{
			this.customerId = customerId;
			this.couponStatus = couponStatus;
			this.searchType = searchType;
			this.pageStart = pageStart;
			this.pageEnd = pageEnd;
		}
	}
}
