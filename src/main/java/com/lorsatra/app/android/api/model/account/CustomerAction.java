/*
 * Gson model for a customer action: a string id and a nested ActionType object that Gson maps from
 * the "actionType" key.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.expcards.ActionType;

public final class CustomerAction {

	@SerializedName("customerActionId")
	@Expose()
	public String  customerActionId ;


	@SerializedName("actionType")
	@Expose()
	public ActionType  actionType   ;

}
