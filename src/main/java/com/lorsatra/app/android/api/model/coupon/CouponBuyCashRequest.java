/*
 * Request body for buying with a cash amount; the outer object nests one Request under the JSON
 * key request.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CouponBuyCashRequest
{
	@Expose
	@SerializedName("request")
	Request request;

	public CouponBuyCashRequest(Request request)
	{
		this.request = request;
	}

	/**
	 * Holds the inner payload, whose final fields have no getters or setters, so the constructor
	 * fixes them and Gson only reads them when serializing.
	 */
	public static class Request
	{
		@Expose
		@SerializedName("customerId")
		private final String customerId;

		@Expose
		@SerializedName("customerPaymentOptionId")
		private final String customerPaymentOptionId;

		@Expose
		@SerializedName("sessionToken")
		private final String sessionToken;

		@Expose
		@SerializedName("amount")
		private final String amount;

		@Expose
		@SerializedName("currencyCode")
		private final String currencyCode;

		/**
		 * The amount travels as a string beside a separate currency code. Every parameter is a
		 * String, so two swapped arguments still compile.
		 */
		public Request(String customerId, String customerPaymentOptionId, String sessionToken, String amount, String currencyCode)
		{
			this.customerId = customerId;
			this.customerPaymentOptionId = customerPaymentOptionId;
			this.sessionToken = sessionToken;
			this.amount = amount;
			this.currencyCode = currencyCode;
		}
	}
}
