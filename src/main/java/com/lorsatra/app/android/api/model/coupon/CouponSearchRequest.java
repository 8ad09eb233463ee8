/*
 * Request body for a text search over coupon packs near a location, with paging, nested under
 * request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponSearchRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponSearchRequest(Request request)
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
		@SerializedName("pageStart")
		private final int pageStart;

		@Expose
		@SerializedName("pageEnd")
		private final int pageEnd;

		@Expose
		@SerializedName("searchType")
		private final String searchType;

		@Expose
		@SerializedName("searchText")
		private final String searchText;

		/**
		 * Here searchText comes before searchType, while the fields are declared the other way
		 * round. The body assigns them by name, so callers must follow this signature, not the
		 * field order.
		 */
		public Request(String customerId, double latitude, double longitude, int pageStart, int pageEnd, String searchText, String searchType)
		{
			this.customerId = customerId;
			this.latitude = latitude;
			this.longitude = longitude;
			this.pageStart = pageStart;
			this.pageEnd = pageEnd;
			this.searchType = searchType;
			this.searchText = searchText;
		}
	}
}
