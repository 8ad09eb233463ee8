/*
 * Gson model of a coupon's discount figures: type, currency, value type, discount value, and
 * original and discounted amounts.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponInfo
{
	/**
	 * Filled from the JSON key couponInfo, not couponId.
	 */
	@Expose
	@SerializedName("couponInfo")
	public String couponId;

	@Expose
	@SerializedName("couponType")
	public String couponType;

	@Expose
	@SerializedName("couponCurrency")
	public String couponCurrency;

	@Expose
	@SerializedName("discountValueType")
	public String discountValueType;

	/**
	 * Primitive doubles, so a missing key reads as 0.0 and can't be told apart from a real zero.
	 */
	@Expose
	@SerializedName("couponDiscountValue")
	public double couponDiscountValue;

	@Expose
	@SerializedName("originalAmount")
	public double originalAmount;

	@Expose
	@SerializedName("discountedAmount")
	public double discountedAmount;
}
