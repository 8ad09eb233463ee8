/*
 * Links a coupon or coupon pack to a customer together with point figures, all as read from JSON.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;

public class LoyaltyPointDto
{

    @SerializedName("coupon")
    @Expose
    public Coupon coupon;
    @SerializedName("couponPack")
    @Expose
    public CouponPack couponPack;
    @SerializedName("customer")
    @Expose
    public Customer customer;
    /**
     * Kept as a string, as are noOfPoints and requiredPoints, so callers must parse them; a
     * missing key leaves null.
     */
    @SerializedName("isPointsUtilized")
    @Expose
    public String isPointsUtilized;
    @SerializedName("noOfPoints")
    @Expose
    public String noOfPoints;
    /**
     * Unlike the string counts beside it, this int reads as 0 when its key is missing.
     */
    @SerializedName("proccessedPoints")
    @Expose
    public int proccessedPoints;

    @SerializedName("requiredPoints")
    @Expose
    public String requiredPoints;
}
