/*
 * Models one transaction from the history list, with Gson mapping each JSON key to a public field
 * and a few getters exposing selected fields. Amounts arrive in mixed forms: the gross, net and
 * net-plus-reward amounts are doubles, while the fee, exchanged amount, rate and rewards values
 * stay strings. equals and hashCode cover the same fields, which is every field except
 * merchantName, so two entries that differ only in merchant name count as equal and hash alike.
 */
package com.lorsatra.app.android.api.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.biller.PayeeType;

import java.util.Date;
import java.util.Objects;

public class Transactions {

    @Expose
    @SerializedName("transactionId")
    public String transactionId;

    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;

    @Expose
    @SerializedName("sourceClient")
    public String sourceClient;

    @Expose
    @SerializedName("transactionType")
    public String transactionType;

    @Expose
    @SerializedName("idhTxnType")
    public String idhTxnType;

    /**
     * Parsed as a number; a missing key or a JSON null leaves it at 0.0 because the field is a
     * primitive.
     */
    @Expose
    @SerializedName("grossAmount")
    public double grossAmount;

    @Expose
    @SerializedName("grossAmountCurrencyCode")
    public String grossAmountCurrencyCode;

    /**
     * Kept as strings, so these values pass on exactly as received, and any arithmetic on them
     * needs parsing first.
     */
    @Expose
    @SerializedName("exchangeRate")
    public String exchangeRate;

    @Expose
    @SerializedName("exchangedAmount")
    public String exchangedAmount;

    @Expose
    @SerializedName("serviceFeeAmount")
    public String serviceFeeAmount;

    @Expose
    @SerializedName("initiatorDevice")
    public String initiatorDevice;

    @Expose
    @SerializedName("transactionStatus")
    public String transactionStatus;

    @Expose
    @SerializedName("netAmount")
    public double netAmount;

    /**
     * Gson turns the JSON value into a Date using the date handling of the Gson instance that
     * reads it.
     */
    @Expose
    @SerializedName("transactionDate")
    public Date transactionDate;

    @Expose
    @SerializedName("transactionText")
    public String transactionText;

    @Expose
    @SerializedName("recipientDevice")
    public String recipientDevice;

    @Expose
    @SerializedName("targetClient")
    public String targetClient;

    @Expose
    @SerializedName("thirdPartyProvider")
    public String thirdPartyProvider;

    @Expose
    @SerializedName("exchangedAmountCurrency")
    public String exchangedAmountCurrency;

    @Expose
    @SerializedName("accountNumber")
    public String accountNumber;

    @Expose
    @SerializedName("transactionTypeBusinessName")
    public String transactionTypeBusinessName;

    /**
     * The JSON key is "receiverDto" while the field is named customer; renaming the field keeps
     * the mapping, but changing the annotation value breaks it.
     */
    @Expose
    @SerializedName("receiverDto")
    public Customer customer;

    @Expose
    @SerializedName("billerName")
    public String billerName;

    @Expose
    @SerializedName("referenceId")
    public String referenceId;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("displayName")
    public String displayName;

    @Expose
    @SerializedName("payeeType")
    public PayeeType payeeType;

    @Expose
    @SerializedName("rewardsAmount")
    public String rewardsAmount;

    @Expose
    @SerializedName("burningRewardsConversionRate")
    public String burningRewardsConversionRate;

    @Expose
    public String merchantName;

    @Expose
    @SerializedName("netAndRewardAmount")
    public double netAndRewardAmount;

    @Expose
    @SerializedName("subType")
    public String subType;

    @Expose
    @SerializedName("transactionHash")
    public String transactionHash;

    /**
     * Returns the net amount alone; getNetAndRewardAmount returns the separate netAndRewardAmount
     * field, and neither is computed from the other here.
     */
    public double getNetAmount() {
        return netAmount;
    }

    public double getNetAndRewardAmount() {
        return netAndRewardAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getIdhTxnType() {
        return idhTxnType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTransactionText() {
        return transactionText;
    }

    public String getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public String getExchangedAmount() {
        return exchangedAmount;
    }

    public String getExchangedAmountCurrency() {
        return exchangedAmountCurrency;
    }

    /**
     * Uses instanceof rather than a class check, so an instance of a subclass can equal a
     * Transactions.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Transactions))
        {
            return false;
        }
        Transactions that = (Transactions) o;
        // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ;
        // for example, grossAmount 0.0 against -0.0 returns false. Object fields go through
        // Objects.equals, so two nulls match. The customer and payeeType checks rely on those
        // types' own equals.
        return Double.compare(that.grossAmount, grossAmount) == 0 && Double.compare(that.netAmount, netAmount) == 0 && Double.compare(that.netAndRewardAmount, netAndRewardAmount) == 0 && Objects.equals(transactionId, that.transactionId) && Objects.equals(currencyCode, that.currencyCode) && Objects.equals(sourceClient, that.sourceClient) && Objects.equals(transactionType, that.transactionType) && Objects.equals(idhTxnType, that.idhTxnType) && Objects.equals(grossAmountCurrencyCode, that.grossAmountCurrencyCode) && Objects.equals(exchangeRate, that.exchangeRate) && Objects.equals(exchangedAmount, that.exchangedAmount) && Objects.equals(serviceFeeAmount, that.serviceFeeAmount) && Objects.equals(initiatorDevice, that.initiatorDevice) && Objects.equals(transactionStatus, that.transactionStatus) && Objects.equals(transactionDate, that.transactionDate) && Objects.equals(transactionText, that.transactionText) && Objects.equals(recipientDevice, that.recipientDevice) && Objects.equals(targetClient, that.targetClient) && Objects.equals(thirdPartyProvider, that.thirdPartyProvider) && Objects.equals(exchangedAmountCurrency,
                that.exchangedAmountCurrency) && Objects.equals(accountNumber, that.accountNumber) && Objects.equals(transactionTypeBusinessName, that.transactionTypeBusinessName) && Objects.equals(customer, that.customer) && Objects.equals(billerName, that.billerName) && Objects.equals(referenceId, that.referenceId) && Objects.equals(remark, that.remark) && Objects.equals(displayName, that.displayName) && Objects.equals(payeeType, that.payeeType) && Objects.equals(rewardsAmount, that.rewardsAmount) && Objects.equals(burningRewardsConversionRate, that.burningRewardsConversionRate) && Objects.equals(subType, that.subType) && Objects.equals(transactionHash, that.transactionHash);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same 32 fields that equals compares, so equal objects get equal hashes, and
        // any field added to one must be added to the other. Every field is public and mutable, so
        // changing one after the object is stored in a HashSet or used as a HashMap key leaves it
        // filed under its old hash.
        return Objects.hash(transactionId, currencyCode, sourceClient, transactionType, idhTxnType, grossAmount, grossAmountCurrencyCode, exchangeRate, exchangedAmount, serviceFeeAmount, initiatorDevice, transactionStatus, netAmount, transactionDate, transactionText, recipientDevice, targetClient, thirdPartyProvider, exchangedAmountCurrency, accountNumber, transactionTypeBusinessName, customer, billerName, referenceId, remark, displayName, payeeType, rewardsAmount, burningRewardsConversionRate, netAndRewardAmount, subType, transactionHash);
    }
}
