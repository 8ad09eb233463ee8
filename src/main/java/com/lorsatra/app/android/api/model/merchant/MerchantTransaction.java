/*
 * Represents one merchant payment as Gson decodes it, linking a customer and a merchant with
 * nested status, type and initiation records and optional discount details. Identifiers and the
 * charge total arrive as strings, while the point and cash breakdown at the end is held as
 * doubles. Every field is public, so whoever holds a decoded object can change it in place.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;

public class MerchantTransaction {

    @Expose
    @SerializedName("merchantTransactionId")
    public String merchantTransactionId;
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("customer")
    public Customer customer;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("chargeTotal")
    public String chargeTotal;
    @Expose
    @SerializedName("genieTransactionId")
    public String genieTransactionId;
    @Expose
    @SerializedName("paymentMethod")
    public String paymentMethod;
    @Expose
    @SerializedName("merchantId")
    public String merchantId;
    @Expose
    @SerializedName("symphonyTransactionId")
    public String symphonyTransactionId;
    @Expose
    @SerializedName("transactionDateTime")
    public String transactionDateTime;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    @Expose
    @SerializedName("merchant")
    public Merchant merchant;
    @Expose
    @SerializedName("merchantTxnStatus")
    public MerchantTxnStatus merchantTxnStatus;
    @Expose
    @SerializedName("merchantTransactionType")
    public MerchantTransactionType merchantTransactionType;
    @Expose
    @SerializedName("merchantInitiateType")
    public MerchantInitiateType merchantInitiateType;
    @Expose
    @SerializedName("sessionToken")
    public String sessionToken;
    @Expose
    @SerializedName("counterExternalReferenceId")
    public String counterExternalReferenceId;
    @Expose
    @SerializedName("outletExternalReferenceId")
    public String outletExternalReferenceId;

    /**
     * Null unless the JSON carries an extDiscountTransaction object, whose amounts are strings,
     * unlike the double discountAmount field below.
     */
    @Expose
    @SerializedName("extDiscountTransaction")
    public ExtDiscountTransaction extDiscountTransaction;

    /**
     * The explicit 0 is the same default Java would give, and Gson overwrites it only when the key
     * is present in the JSON.
     */
    @Expose
    @SerializedName("netCashAmount")
    public double netCashAmount = 0;

    @Expose
    @SerializedName("pointCashValue")
    public double pointCashValue;

    /**
     * These doubles use binary floating point, so sums of money values can carry small rounding
     * errors.
     */
    @Expose
    @SerializedName("maxPointAmount")
    public double maxPointAmount;

    @Expose
    @SerializedName("appliedAmount")
    public double appliedAmount;

    @Expose
    @SerializedName("discountAmount")
    public double discountAmount;
}
