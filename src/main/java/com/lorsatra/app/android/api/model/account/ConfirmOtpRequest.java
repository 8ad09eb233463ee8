/*
 * Gson body that sends a one-time password for a customer, with a locale, inside a top-level
 * "request" object; the nested Request is fixed at construction.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ConfirmOtpRequest {
	@SerializedName("request")
	@Expose()
	Request request;

	public ConfirmOtpRequest(Request request) {
		this.request = request;
	}

	public static class Request {
		@SerializedName("otp")
		@Expose()
		private final String otp;
		@SerializedName("customerId")
		@Expose()
		private final String customerId;
		@SerializedName("locale")
		@Expose()
		private final String locale;

		public Request(String otp, String customerId, String locale) {
			this.otp = otp;
			this.customerId = customerId;
			this.locale = locale;
		}
	}
}
