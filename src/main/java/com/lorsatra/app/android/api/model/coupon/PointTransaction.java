/*
 * Holds one point history entry read from JSON: when it was created, its amount, and two type
 * strings.
 */
package com.lorsatra.app.android.api.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointTransaction {

    @SerializedName("createdDatetime")
    @Expose
    public String createdDatetime;

    @SerializedName("pointAmount")
    @Expose
    public double pointAmount;

    @SerializedName("transactionType")
    @Expose
    public String transactionType;

    @SerializedName("txnAction")
    @Expose
    public String txnAction;

    public String headerDate;
}
