/*
 * Gson model of one coupon a customer holds, with its pack, status and value list. Two helpers
 * read the name inside the nested status to tell whether the coupon is expired or redeemed.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Coupon
{
	@Expose
	@SerializedName("couponType")
	public String couponType;

	@Expose
	@SerializedName("couponId")
	public String couponId;

	@Expose
	@SerializedName("buyDate")
	public String buyDate;

	@Expose
	@SerializedName("expiryDay")
	public String expiryDay;

	@Expose
	@SerializedName("expiryDate")
	public String expiryDate;

	@Expose
	@SerializedName("couponImage")
	public String couponImage;

	@Expose
	@SerializedName("couponPack")
	public CouponPack couponPack;

	@Expose
	@SerializedName("couponStatus")
	public CouponStatus couponStatus;

	@Expose
	@SerializedName("couponValueList")
	public ArrayList<CouponValue> couponValueList;

	/**
	 * Returns true only when the status and its name are both present and the name is exactly
	 * EXPIRED. The match is case-sensitive, so a name of expired gives false.
	 */
	public boolean isExpired() {
		if (couponStatus == null) {
			return false;
		}

		if (couponStatus.name == null) {
			return false;
		}

		return couponStatus.name.equals("EXPIRED");
	}

	/**
	 * Uses the same null handling as isExpired but matches REDEEMED, so at most one of the two
	 * helpers can return true.
	 */
	public boolean isRedeemed() {
		if (couponStatus == null) {
			return false;
		}

		if (couponStatus.name == null) {
			return false;
		}

		return couponStatus.name.equals("REDEEMED");
	}
}
