/*
 * Pairs a summed total, read as a double, with the currency code it is counted in;
 * SummaryInfoResponse carries a list of these.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryInfo {

    @Expose
    @SerializedName("totalSum")
    public double totalSum;
    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;
}
