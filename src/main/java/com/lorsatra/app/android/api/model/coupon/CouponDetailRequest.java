/*
 * Request body for one coupon pack's details, sending the customer id, location, search type and
 * pack id under request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponDetailRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponDetailRequest(Request request)
	{
		this.request = request;
	}

	public static class Request
	{
		@Expose
		@SerializedName("customerId")
		private final String customerId;

		/**
		 * Latitude and longitude are primitive doubles and are always sent, so a caller with no
		 * location still has to pass numbers such as 0.0 and 0.0.
		 */
		@Expose
		@SerializedName("latitude")
		private final double latitude;

		@Expose
		@SerializedName("longitude")
		private final double longitude;

		@Expose
		@SerializedName("searchType")
		private final String searchType;

		@Expose
		@SerializedName("couponPackId")
		private final String couponPackId;

		public Request(String customerId, double latitude, double longitude, String searchType, String couponPackId)
		{
			this.customerId = customerId;
			this.latitude = latitude;
			this.longitude = longitude;
			this.searchType = searchType;
			this.couponPackId = couponPackId;
		}
	}
}
