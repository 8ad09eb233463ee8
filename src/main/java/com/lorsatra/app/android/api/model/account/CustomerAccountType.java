/*
 * Gson model for a customer account type: a string id and a name, both of which stay null when
 * absent from the JSON.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerAccountType  {
	@SerializedName("customerAccountTypeId")
	@Expose()
	public String customerAccountTypeId ;

	@SerializedName("name")
	@Expose()
	public String  name ;

}
