/*
 * Models one customer wallet read from JSON: ids, wallet type name and description, ISO currency
 * code, payment option id and status, a default flag, an identifier, an amount and a coupon count.
 * All of these are public and mutable. copy() builds a separate instance with the same values.
 * equals and hashCode both use all eleven fields, so a copy equals its source until either one
 * changes. toString prints the fields in declaration order.
 */
package com.lorsatra.app.android.api.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Customer LorsaTra wallet structure
 */
@SuppressWarnings("MethodDoesntCallSuperMethod")
public final class CustomerLorsaTraWallet {

    @Expose
    @SerializedName("customerLorsaTraWalletId")
    public String customerLorsaTraWalletId;
    @Expose
    @SerializedName("lorsatraWalletTypeId")
    public String lorsatraWalletTypeId;
    @Expose
    @SerializedName("lorsatraWalletTypeName")
    public String lorsatraWalletTypeName;
    @Expose
    @SerializedName("lorsatraWalletTypeDescription")
    public String lorsatraWalletTypeDescription;
    @Expose
    @SerializedName("isoCurrencyCode")
    public String isoCurrencyCode;
    @Expose
    @SerializedName("customerPaymentOptionId")
    public String customerPaymentOptionId;
    @Expose
    @SerializedName("customerPaymentOptionStatus")
    public String customerPaymentOptionStatus;
    /**
     * Kept as a String, not a boolean, so the text is stored exactly as the JSON gives it.
     * getDefault returns it unchanged.
     */
    @Expose
    @SerializedName("isDefault")
    public String isDefault;
    @Expose
    @SerializedName("identifier")
    public String identifier;
    /**
     * This default and the one for couponCount run whenever the implicit no-argument constructor
     * is used. That covers copy() and Gson, so a missing "amount" key leaves 0.
     */
    @Expose
    @SerializedName("amount")
    public double amount = 0;
    @Expose
    @SerializedName("couponCount")
    public int couponCount = 0;

    /**
     * Copies field by field into a new instance. The Strings are immutable and the numbers are
     * copied by value, so changing a field on the copy never touches the original. A new field
     * must be added here as well as in equals, hashCode and toString, or copies will lose it.
     */
    public final CustomerLorsaTraWallet copy() {
        CustomerLorsaTraWallet wallet = new CustomerLorsaTraWallet();
        wallet.customerLorsaTraWalletId = this.customerLorsaTraWalletId;
        wallet.lorsatraWalletTypeId = this.lorsatraWalletTypeId;
        wallet.lorsatraWalletTypeName = this.lorsatraWalletTypeName;
        wallet.lorsatraWalletTypeDescription = this.lorsatraWalletTypeDescription;
        wallet.isoCurrencyCode = this.isoCurrencyCode;
        wallet.customerPaymentOptionId = this.customerPaymentOptionId;
        wallet.customerPaymentOptionStatus = this.customerPaymentOptionStatus;
        wallet.isDefault = this.isDefault;
        wallet.identifier = this.identifier;
        wallet.amount = this.amount;
        wallet.couponCount = this.couponCount;
        return wallet;
    }

    @Override
    public String toString() {
        return "CustomerLorsaTraWallet{" +
                "customerLorsaTraWalletId='" + customerLorsaTraWalletId + '\'' +
                ", lorsatraWalletTypeId='" + lorsatraWalletTypeId + '\'' +
                ", lorsatraWalletTypeName='" + lorsatraWalletTypeName + '\'' +
                ", lorsatraWalletTypeDescription='" + lorsatraWalletTypeDescription + '\'' +
                ", isoCurrencyCode='" + isoCurrencyCode + '\'' +
                ", customerPaymentOptionId='" + customerPaymentOptionId + '\'' +
                ", customerPaymentOptionStatus='" + customerPaymentOptionStatus + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", identifier='" + identifier + '\'' +
                ", amount=" + amount +
                ", couponCount=" + couponCount +
                '}';
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // instanceof also rejects null. The class is final, so no subclass can break the symmetry
        // of equals.
        if (!(o instanceof CustomerLorsaTraWallet))
            return false;
        CustomerLorsaTraWallet that = (CustomerLorsaTraWallet) o;
        // Double.compare treats two NaN amounts as equal and 0.0 and -0.0 as different. This
        // matches the boxed Double that Objects.hash uses in hashCode.
        if (Double.compare(that.amount, amount) != 0)
            return false;
        if (couponCount != that.couponCount)
            return false;
        // Objects.equals counts two nulls as equal, so wallets missing the same ids still match.
        if (!Objects.equals(customerLorsaTraWalletId, that.customerLorsaTraWalletId))
            return false;
        if (!Objects.equals(lorsatraWalletTypeId, that.lorsatraWalletTypeId))
            return false;
        if (!Objects.equals(lorsatraWalletTypeName, that.lorsatraWalletTypeName))
            return false;
        if (!Objects.equals(lorsatraWalletTypeDescription, that.lorsatraWalletTypeDescription))
            return false;
        if (!Objects.equals(isoCurrencyCode, that.isoCurrencyCode))
            return false;
        if (!Objects.equals(customerPaymentOptionId, that.customerPaymentOptionId))
            return false;
        if (!Objects.equals(customerPaymentOptionStatus, that.customerPaymentOptionStatus))
            return false;
        if (!Objects.equals(isDefault, that.isDefault))
            return false;
        if (!Objects.equals(identifier, that.identifier))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boxes amount and couponCount and hashes the same eleven fields that equals compares, so
        // equal wallets always get equal hashes. Changing any field after the wallet has been put
        // into a HashMap or HashSet changes its hash.
        return Objects.hash(customerLorsaTraWalletId, lorsatraWalletTypeId, lorsatraWalletTypeName, lorsatraWalletTypeDescription, isoCurrencyCode, customerPaymentOptionId, customerPaymentOptionStatus, isDefault, identifier, amount, couponCount);
    }

    public double getAmount() {
        return amount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public String getCustomerPaymentOptionId() {
        return customerPaymentOptionId;
    }

    public String getCustomerPaymentOptionStatus() {
        return customerPaymentOptionStatus;
    }

    public String getCustomerLorsaTraWalletId() {
        return customerLorsaTraWalletId;
    }

    public String getDefault() {
        return isDefault;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIsoCurrencyCode() {
        return isoCurrencyCode;
    }

    public String getLorsatraWalletTypeDescription() {
        return lorsatraWalletTypeDescription;
    }

    public String getLorsatraWalletTypeId() {
        return lorsatraWalletTypeId;
    }

    public String getLorsatraWalletTypeName() {
        return lorsatraWalletTypeName;
    }

    /**
     * Returns the same field as getLorsatraWalletTypeName.
     */
    public String getWalletTypeName() {
        return lorsatraWalletTypeName;
    }
}
