/*
 * Holds a points count and its validity window as read by Gson; validFrom and validTo stay
 * unparsed strings, and noOfPoints defaults to 0 when absent.
 */
package com.lorsatra.app.android.api.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyInfo {


    @Expose
    @SerializedName("noOfPoints")
    public int noOfPoints;

    @Expose
    @SerializedName("validFrom")
    public String validFrom;

    @Expose
    @SerializedName("validTo")
    public String validTo;
}
