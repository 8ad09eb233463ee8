/*
 * Describes a coupon's worth as read from JSON. It pairs a money value and its currency with a
 * point value and a value-type name.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.payment.Currency;

public class CouponValue {

    @SerializedName("couponValueId")
    @Expose
    public String couponValueId;

    @SerializedName("couponValueTypeName")
    @Expose
    public String couponValueTypeName;

    @SerializedName("currency")
    @Expose
    public Currency currency;

    /**
     * Both doubles default to 0.0 when their key is missing, so a missing value reads as zero.
     */
    @SerializedName("pointValue")
    @Expose
    public double pointValue;

    @SerializedName("value")
    @Expose
    public double value;
}
