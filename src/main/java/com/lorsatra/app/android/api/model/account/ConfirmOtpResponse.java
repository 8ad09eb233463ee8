/*
 * Gson model for the reply to an OTP confirmation: a "response" object carrying the inherited
 * GlobalResponse status, message and code, plus a customer id, a sign-up status and a Customer.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public final class ConfirmOtpResponse {
	@SerializedName("response")
	@Expose()
	public Response response;

	public ConfirmOtpResponse(Response response) {
		this.response = response;
	}

	public Response getRequestInner() {
		return response;
	}

	public void setRequestInner(Response response) {
		this.response = response;
	}

	public static class Response extends GlobalResponse {
		@SerializedName("customerId")
		@Expose()
		public String customerId;
		@SerializedName("signUpStatus")
		@Expose()
		public String signUpStatus;
		@SerializedName("customer")
		public Customer customer;

		public Response(String  status , String message, String code) {
			super.message=message;
			super.status=status;
			super.code=code;
		}
	}
}
