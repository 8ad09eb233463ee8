/*
 * Holds one discount record that Gson decodes from JSON, with each public field bound to the key
 * in its annotation. Every amount and the percent arrive as strings, so callers must parse them
 * before doing arithmetic, and any key missing from the payload leaves its field null.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtDiscountTransaction {

    @Expose
    @SerializedName("discountId")
    public String discountId;
    @Expose
    @SerializedName("extDiscountId")
    public String extDiscountId;
    @Expose
    @SerializedName("discountAmount")
    public String discountAmount;
    @Expose
    @SerializedName("grossAmount")
    public String grossAmount;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("netAmount")
    public String netAmount;
    @Expose
    @SerializedName("discountType")
    public String discountType;
    @Expose
    @SerializedName("percent")
    public String percent;
    @Expose
    @SerializedName("merchantId")
    public String merchantId;
    @Expose
    @SerializedName("merchantName")
    public String merchantName;
}
