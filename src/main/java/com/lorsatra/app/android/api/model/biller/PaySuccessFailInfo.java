/*
 * Carries the details shown after a payment succeeds or fails: amounts, names, account details and
 * reward figures read from JSON, plus a loyaltyParameters object set in code. rewardsAmount and
 * rewards read from that object and fall back to 0 when it or its value is missing, so callers get
 * a plain double without null checks.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.ui.activity.qr.SimfonieLoyaltyParameters;

public final class PaySuccessFailInfo {
    @Expose
    @SerializedName("debit")
    public String debit;

    @Expose
    @SerializedName("cashback")
    public String cashback;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String for text, a Double
     * for a number, or a map for a nested object.
     */
    @Expose
    @SerializedName("image")
    public Object image;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("failureReason")
    public String failureReason;

    @Expose
    @SerializedName("payeeTypeName")
    public String payeeTypeName;

    @Expose
    @SerializedName("walletTypeName")
    public String walletTypeName;

    @Expose
    @SerializedName("bankName")
    public String bankName;

    @Expose
    @SerializedName("accountNo")
    public String accountNo;

    @Expose
    @SerializedName("receiverCustomerId")
    public String receiverCustomerId;

    @Expose
    @SerializedName("receiverCurrency")
    public String receiverCurrency;

    @Expose
    @SerializedName("rewardPortionToDisplay")
    public String rewardPortionToDisplay;

    /**
     * The numeric fields start at 0, and a missing JSON key leaves that 0 in place.
     */
    @Expose
    @SerializedName("grossAmount")
    public double grossAmount = 0;

    @Expose
    @SerializedName("netAmount")
    public double netAmount = 0;

    @Expose
    @SerializedName("pointCashValue")
    public double pointCashValue = 0;

    @Expose
    @SerializedName("subscriberFee")
    public double subscriberFee = 0;

    @Expose
    @SerializedName("merchantFee")
    public double merchantFee = 0;

    @Expose
    @SerializedName("noOfPoints")
    public int noOfPoints = 0;

    @Expose
    @SerializedName("qrCodeCategory")
    public String qrCodeCategory;

    /**
     * Not annotated like the JSON fields around it; rewardsAmount and rewards read it.
     */
    public SimfonieLoyaltyParameters loyaltyParameters;

    /**
     *
     * @return 0d if not set or null reward amount
     */
    public final double rewardsAmount() {
        // Example: with loyaltyParameters set and getRewardsAmountDouble returning 12.5, the
        // result is 12.5. If either is null, the result is 0.
        if (loyaltyParameters == null) return 0d;

        final Double amount = loyaltyParameters.getRewardsAmountDouble();

        if (amount == null) return 0d;

        return amount;
    }

    public final double rewards() {
        if (loyaltyParameters == null) return 0d;

        final Double value = loyaltyParameters.getRewardsDouble();

        if (value == null) return 0d;

        return value;
    }

    @Expose
    @SerializedName("isMerchantPay")
    public boolean isMerchantPay = false;
}
