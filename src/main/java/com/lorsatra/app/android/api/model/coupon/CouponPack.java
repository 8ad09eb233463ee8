/*
 * Gson model of a coupon pack, with its dates, string flags, merchant, outlet, funder, coupon type
 * and value list. Equality and hashing cover all twenty fields, so two packs match only when every
 * parsed value matches under the nested types' own equals.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.places.Outlet;

import java.util.ArrayList;
import java.util.Objects;

public class CouponPack
{
	@Expose
	@SerializedName("couponPackId")
	public String couponPackId;

	@Expose
	@SerializedName("name")
	public String name;

	@Expose
	@SerializedName("description")
	public String description;

	@Expose
	@SerializedName("validDate")
	public String validDate;

	@Expose
	@SerializedName("toDate")
	public String toDate;

	/**
	 * Primitive, so a missing key reads as 0.
	 */
	@Expose
	@SerializedName("couponCount")
	public int couponCount;

	/**
	 * These flags stay raw strings, and nothing shown parses them, so callers compare the text
	 * themselves.
	 */
	@Expose
	@SerializedName("isAllMerchants")
	public String isAllMerchants;

	@Expose
	@SerializedName("isRecommended")
	public String isRecommended;

	@Expose
	@SerializedName("isFeatured")
	public String isFeatured;

	@Expose
	@SerializedName("couponType")
	public CouponType couponType;

	@Expose
	@SerializedName("couponImage")
	public String couponImage;

	@Expose
	@SerializedName("validityDays")
	public String validityDays;

	@Expose
	@SerializedName("validToDate")
	public String validToDate;

	@Expose
	@SerializedName("termsAndConditions")
	public String termsAndConditions;

	/**
	 * Filled from the JSON key ownerMerchant, not merchant.
	 */
	@Expose
	@SerializedName("ownerMerchant")
	public Merchant merchant;

	@Expose
	@SerializedName("couponValueList")
	public ArrayList<CouponValue> couponValueList;

	@Expose
	@SerializedName("isTransferable")
	public String isTransferable;

	@Expose
	@SerializedName("couponCreationStatus")
	public String couponCreationStatus;

	@Expose
	@SerializedName("outlet")
	public Outlet outlet;

	@Expose
	@SerializedName("couponFunder")
	public CouponFunder couponFunder;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CouponPack)) return false;
		CouponPack that = (CouponPack) o;
		// Compares couponCount by value and every other field with Objects.equals, which treats
		// two nulls as equal. CouponFunder has no equals of its own, so two separately parsed
		// packs with non-null funders never compare equal. couponValueList is compared element by
		// element, in order.
		return couponCount == that.couponCount
			   && Objects.equals(couponPackId, that.couponPackId)
			   && Objects.equals(name, that.name)
			   && Objects.equals(description, that.description)
			   && Objects.equals(validDate, that.validDate)
			   && Objects.equals(toDate, that.toDate)
			   && Objects.equals(isAllMerchants, that.isAllMerchants)
			   && Objects.equals(isRecommended, that.isRecommended)
			   && Objects.equals(isFeatured, that.isFeatured)
			   && Objects.equals(couponType, that.couponType)
			   && Objects.equals(couponImage, that.couponImage)
			   && Objects.equals(validityDays, that.validityDays)
			   && Objects.equals(validToDate, that.validToDate)
			   && Objects.equals(termsAndConditions, that.termsAndConditions)
			   && Objects.equals(merchant, that.merchant)
			   && Objects.equals(couponValueList, that.couponValueList)
			   && Objects.equals(isTransferable, that.isTransferable)
			   && Objects.equals(couponCreationStatus, that.couponCreationStatus)
			   && Objects.equals(outlet, that.outlet)
			   && Objects.equals(couponFunder, that.couponFunder);
	}

	@Override
	public int hashCode() {
		// Hashes the same twenty fields that equals uses, so equal packs always get equal hashes.
		// Every field is public and mutable, so changing one after a pack goes into a hash-based
		// collection changes its hash, and the collection can no longer find it.
		return Objects.hash(couponPackId, name, description, validDate, toDate, couponCount, isAllMerchants, isRecommended, isFeatured, couponType, couponImage, validityDays, validToDate, termsAndConditions, merchant, couponValueList, isTransferable, couponCreationStatus, outlet, couponFunder);
	}

	public String getCouponImage() {
		return this.couponImage;
	}


}
