/*
 * Gson model of a coupon's status. Coupon.isExpired and Coupon.isRedeemed read name and match it
 * exactly against EXPIRED and REDEEMED.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponStatus
{
	@Expose
	@SerializedName("name")
	public String name;

	@Expose
	@SerializedName("description")
	public String description;

	@Expose
	@SerializedName("couponStatusId")
	public String couponStatusId;
}
