/*
 * Groups discount, rewards, coupon and conversion-rate values as public fields that Gson maps from
 * JSON keys of the same names; nothing here computes or checks them.
 */
package com.lorsatra.app.android.api.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyParameters {

    @Expose
    @SerializedName("discountRuleId")
    public String discountRuleId;

    @Expose
    @SerializedName("discountType")
    public String discountType;

    @Expose
    @SerializedName("discountAmount")
    public String discountAmount;

    @Expose
    @SerializedName("discountPercentageValue")
    public String discountPercentageValue;

    @Expose
    @SerializedName("discountFlatValue")
    public String discountFlatValue;

    /**
     * Only these two funding fields are doubles, while every other amount in this class is a
     * string, so combining them needs explicit parsing.
     */
    @Expose
    @SerializedName("discountFundByLorsaTra")
    public double discountFundByLorsaTra;

    @Expose
    @SerializedName("discountFundByMerchant")
    public double discountFundByMerchant;

    @Expose
    @SerializedName("discountTransactionId")
    public String discountTransactionId;

    @Expose
    @SerializedName("rewards")
    public String rewards;

    @Expose
    @SerializedName("rewardsAmount")
    public String rewardsAmount;

    @Expose
    @SerializedName("rewardsRuleId")
    public String rewardsRuleId;

    @Expose
    @SerializedName("rewardsTransactionId")
    public String rewardsTransactionId;

    /**
     * Coupon funding arrives as strings, unlike the discount funding doubles above, so a missing
     * key leaves null here but 0.0 there.
     */
    @Expose
    @SerializedName("couponFundByLorsaTra")
    public String couponFundByLorsaTra;

    @Expose
    @SerializedName("couponFundByMerchant")
    public String couponFundByMerchant;

    @Expose
    @SerializedName("couponAmount")
    public String couponAmount;

    @Expose
    @SerializedName("couponPercentage")
    public String couponPercentage;

    @Expose
    @SerializedName("couponFlatValue")
    public String couponFlatValue;

    @Expose
    @SerializedName("couponTransactionId")
    public String couponTransactionId;

    @Expose
    @SerializedName("couponId")
    public String couponId;

    @Expose
    @SerializedName("couponCampaignId")
    public String couponCampaignId;

    @Expose
    @SerializedName("couponType")
    public String couponType;

    /**
     * Paired with the id field after it; Transactions carries a field with the same name and JSON
     * key.
     */
    @Expose
    @SerializedName("burningRewardsConversionRate")
    public String burningRewardsConversionRate;

    @Expose
    @SerializedName("burningRewardsConversionRateId")
    public String burningRewardsConversionRateId;




}
