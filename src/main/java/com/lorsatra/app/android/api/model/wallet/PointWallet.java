/*
 * Holds point wallet figures from JSON: payment option id, point balance and coupon count. Each is
 * an int that stays 0 when its key is absent.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Structure of point wallet details
 */
public class PointWallet {

    @Expose
    @SerializedName("customerPaymentOptionId")
    public int customerPaymentOptionId;

    @Expose
    @SerializedName("pointBalance")
    public int pointBalance;

    @Expose
    @SerializedName("couponCount")
    public int couponCount;
}
