/*
 * Holds one coupon type as read from JSON: its id, name and description, all kept as plain strings
 * with no checks.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponType {

    @SerializedName("couponTypeId")
    @Expose
    public String couponTypeId;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("name")
    @Expose
    public String name;
}
