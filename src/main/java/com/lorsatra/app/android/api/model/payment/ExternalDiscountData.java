/*
 * Gson data class for one discount record. Most values, including amounts, percentages and ids,
 * are kept as strings, so callers parse them before doing arithmetic. Only the two share fields
 * are numeric. The class carries its own response code and message instead of extending
 * GlobalResponse the way the wrapper responses in this package do.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExternalDiscountData {

    @Expose
    @SerializedName("discountName")
    public String discountName;
    @Expose
    @SerializedName("discountType")
    public String discountType;
    @Expose
    @SerializedName("discountAmount")
    public String discountAmount;
    @Expose
    @SerializedName("currencyId")
    public String currencyId;
    /**
     * This currency is a plain string, unlike the Currency object that CustomerPayeeTransaction
     * holds.
     */
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("net")
    public String net;
    @Expose
    @SerializedName("gross")
    public String gross;
    @Expose
    @SerializedName("flat")
    public String flat;
    @Expose
    @SerializedName("percent")
    public String percent;
    @Expose
    @SerializedName("merchantId")
    public String merchantId;
    @Expose
    @SerializedName("merchantName")
    public String merchantName;
    @Expose
    @SerializedName("discountId")
    public String discountId;
    /**
     * This field and the next are primitive doubles, so a key missing from the JSON leaves 0.0
     * instead of null. A caller therefore cannot tell an absent share from a zero share.
     */
    @Expose
    @SerializedName("shareMerchant")
    public double shareMerchant;
    @Expose
    @SerializedName("shareLorsatra")
    public double shareLorsatra;
    @Expose
    @SerializedName("discountBy")
    public String discountBy;
    @Expose
    @SerializedName("responseMsgGetDiscount")
    public String responseMsgGetDiscount;
    @Expose
    @SerializedName("responseCodeGetDiscount")
    public String responseCodeGetDiscount;
    @Expose
    @SerializedName("transactionId")
    public String transactionId;
    @Expose
    @SerializedName("discountGroupId")
    public String discountGroupId;

    @Expose
    @SerializedName("discountGroup")
    public String discountGroup;
}
