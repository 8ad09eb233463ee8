/*
 * Request body for the coupon pack listing, sending customer id, location, a filter tag id and a
 * page range under request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponListPackRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponListPackRequest(Request request)
	{
		this.request = request;
	}

	public static class Request
	{
		@Expose
		@SerializedName("customerId")
		private final String customerId;

		@Expose
		@SerializedName("latitude")
		private final double latitude;

		@Expose
		@SerializedName("longitude")
		private final double longitude;

		@Expose
		@SerializedName("filterTagId")
		private final String filterTagId;

		@Expose
		@SerializedName("pageStart")
		private final int pageStart;

		@Expose
		@SerializedName("pageEnd")
		private final int pageEnd;

		/**
		 * Parameters run customer id, latitude, longitude, filter tag, pageStart, pageEnd. The two
		 * doubles can be swapped without a compile error, and so can the two ints.
		 */
		public Request(String customerId, double latitude, double longitude, String filterTagId, int pageStart, int pageEnd)
		{
			this.customerId = customerId;
			this.latitude = latitude;
			this.longitude = longitude;
			this.filterTagId = filterTagId;
			this.pageStart = pageStart;
			this.pageEnd = pageEnd;
		}
	}
}
