/*
 * Gson model for an account-upgrade status, holding a numeric id, a name and a description; if the
 * id is absent from the JSON, the int stays at 0 rather than null.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerAccUpgradeStatus  {
	@SerializedName("cusAccUpgrdeStatusId")
	@Expose()
	public int cusAccUpgrdeStatusId  ;


	@SerializedName("description")
	@Expose()
	public String description;


	@SerializedName("name")
	@Expose()
	public String name;
}
