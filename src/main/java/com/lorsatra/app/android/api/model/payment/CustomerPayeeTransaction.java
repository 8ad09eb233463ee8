/*
 * Gson data class for one transaction, as returned inside PaymentInAppResponse.Response. Gson
 * fills each field from the JSON key in its SerializedName, and a key missing from the payload
 * leaves that field null. Nested objects such as Currency, CustomerPayeeTransactionStatus and
 * CustomerPaymentOption are built recursively the same way. The class has no behaviour, so callers
 * read the public fields directly.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.merchant.MerchantTransaction;

public class CustomerPayeeTransaction {

    /**
     * The amount stays a String exactly as sent, so any arithmetic needs the caller to parse it
     * first, for example with BigDecimal.
     */
    @SerializedName("amount")
    @Expose
    public String amount;
    /**
     * Timestamps are kept as raw strings, and no format is checked here.
     */
    @SerializedName("createdDatetime")
    @Expose
    public String createdDatetime;
    @SerializedName("currency")
    @Expose
    public Currency currency;
    @SerializedName("customer")
    @Expose
    public Customer customer;
    @SerializedName("customerPayeeTransactionId")
    @Expose
    public String customerPayeeTransactionId;
    @SerializedName("customerPayeeTransactionStatus")
    @Expose
    public CustomerPayeeTransactionStatus customerPayeeTransactionStatus;
    @SerializedName("customerPaymentOption")
    @Expose
    public CustomerPaymentOption customerPaymentOption;
    /**
     * This flag is a String rather than a boolean, so callers must compare its text.
     */
    @SerializedName("isCommissionCalculated")
    @Expose
    public String isCommissionCalculated;
    @SerializedName("merchant")
    @Expose
    public Merchant merchant;
    @SerializedName("merchantTransaction")
    @Expose
    public MerchantTransaction merchantTransaction;
    @SerializedName("modifiedDatetime")
    @Expose
    public String modifiedDatetime;
    @SerializedName("paymentChannelType")
    @Expose
    public PaymentChannelType paymentChannelType;
    @SerializedName("transactionType")
    @Expose
    public TransactionType transactionType;
    @SerializedName("txnReference")
    @Expose
    public String txnReference;

}
