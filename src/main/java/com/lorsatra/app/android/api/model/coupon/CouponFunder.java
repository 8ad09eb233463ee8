/*
 * Gson model naming who funds a coupon pack. It overrides neither equals nor hashCode, so
 * CouponPack.equals compares it by reference.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponFunder
{
	@Expose
	@SerializedName("name")
	public String name;

	@Expose
	@SerializedName("description")
	public String description;

	@Expose
	@SerializedName("couponFunderId")
	public String couponFunderId;
}
