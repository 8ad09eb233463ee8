/*
 * Gson model for one global percentage entry: its id, an integer percentage and three monetary
 * amounts.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalPoint {
    @Expose
    @SerializedName("globalPercentageId")
    public Long globalPercentageId;

    @Expose
    @SerializedName("percentage")
    public int percentage;

    @Expose
    @SerializedName("totalAmount")
    public double totalAmount;

    @Expose
    @SerializedName("pointAmount")
    public double pointAmount;

    @Expose
    @SerializedName("amount")
    public double amount;

    public String option;
    public String option2;
}
