/*
 * Holds one saved favorite payment or transfer as a Gson-mapped value object. The nineteen
 * annotated fields are the wire fields: they are filled by the full constructor or by Gson through
 * the empty constructor, and written back out by toJSONString. Five more fields are set only
 * through their setters. equals, hashCode and toString all cover exactly the nineteen annotated
 * fields, so the five unannotated ones never affect equality, hashing or the printed form. Every
 * amount and currency value stays a String here, and nothing in this class parses or checks it.
 */
package com.lorsatra.app.android.api.model.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.common.GsonProvider;

import java.util.Objects;

public final class FavoritesTransaction {

    @Expose
    @SerializedName("favoriteName")
    private String favoriteName;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("recipientName")
    private String recipientName;

    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("topupType")
    private String topupType;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("fromWalletTypeName")
    private String fromWalletTypeName;

    @Expose
    @SerializedName("toWalletTypeName")
    private String toWalletTypeName;

    @Expose
    @SerializedName("fromCurrency")
    private String fromCurrency;

    @Expose
    @SerializedName("toCurrency")
    private String toCurrency;

    @Expose
    @SerializedName("fromAmount")
    private String fromAmount;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    @Expose
    @SerializedName("accNo")
    private String accNo;

    /**
     * This is a nested object rather than a String, so Gson maps it through FriendDto's own
     * fields, and equals and hashCode depend on FriendDto's equals and hashCode.
     */
    @Expose
    @SerializedName("friend")
    private FriendDto friend;

    @Expose
    @SerializedName("payeeType")
    private PayeeType payeeType;

    @Expose
    @SerializedName("integrationType")
    private String integrationType;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    private String id;
    private String rawData;
    private String denomination;
    private String topupFields;
    private String externalBillerId;

    /**
     * Assigns the nineteen annotated fields in parameter order. The five unannotated fields stay
     * null until their setters are called, and since all parameters are Strings apart from friend
     * and payeeType, swapping two arguments compiles without error.
     */
    public FavoritesTransaction(
            String favoriteName,
            String type,
            String amount,
            String currencyCode,
            String recipientName,
            String mobileNo,
            String topupType,
            String imageUrl,
            String fromWalletTypeName,
            String toWalletTypeName,
            String fromCurrency,
            String toCurrency,
            String fromAmount,
            String bankName,
            String accNo,
            FriendDto friend,
            PayeeType payeeType,
            String integrationType,
            String bankCode
    ) {
        this.favoriteName = favoriteName;
        this.type = type;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.recipientName = recipientName;
        this.mobileNo = mobileNo;
        this.topupType = topupType;
        this.imageUrl = imageUrl;
        this.fromWalletTypeName = fromWalletTypeName;
        this.toWalletTypeName = toWalletTypeName;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.fromAmount = fromAmount;
        this.bankName = bankName;
        this.accNo = accNo;
        this.friend = friend;
        this.payeeType = payeeType;
        this.integrationType = integrationType;
        this.bankCode = bankCode;
    }

    /**
     * Leaves every field null for Gson or for callers that fill the object through setters.
     */
    public FavoritesTransaction() {
    }

    public String getAccNo() {
        return accNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getExternalBillerId() {
        return externalBillerId;
    }

    public String getFavoriteName() {
        return favoriteName;
    }

    public FriendDto getFriend() {
        return friend;
    }

    public String getFromAmount() {
        return fromAmount;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getFromWalletTypeName() {
        return fromWalletTypeName;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public PayeeType getPayeeType() {
        return payeeType;
    }

    public String getRawData() {
        return rawData;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getToWalletTypeName() {
        return toWalletTypeName;
    }

    public String getTopupFields() {
        return topupFields;
    }

    public String getTopupType() {
        return topupType;
    }

    public String getType() {
        return type;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setExternalBillerId(String externalBillerId) {
        this.externalBillerId = externalBillerId;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public void setFriend(FriendDto friend) {
        this.friend = friend;
    }

    public void setFromAmount(String fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setFromWalletTypeName(String fromWalletTypeName) {
        this.fromWalletTypeName = fromWalletTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPayeeType(PayeeType payeeType) {
        this.payeeType = payeeType;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setToWalletTypeName(String toWalletTypeName) {
        this.toWalletTypeName = toWalletTypeName;
    }

    public void setTopupFields(String topupFields) {
        this.topupFields = topupFields;
    }

    public void setTopupType(String topupType) {
        this.topupType = topupType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a getClass comparison; because the class is final, only
        // other FavoritesTransaction instances can pass this check.
        if (!(o instanceof FavoritesTransaction)) return false;
        FavoritesTransaction that = (FavoritesTransaction) o;
        // Compares the nineteen annotated fields with Objects.equals, so a null matches only
        // another null. For example, two objects that differ only in id, rawData, denomination,
        // topupFields or externalBillerId are equal.
        return Objects.equals(favoriteName, that.favoriteName) && Objects.equals(type, that.type) && Objects.equals(amount, that.amount) && Objects.equals(currencyCode, that.currencyCode) && Objects.equals(recipientName, that.recipientName) && Objects.equals(mobileNo, that.mobileNo) && Objects.equals(topupType, that.topupType) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(fromWalletTypeName, that.fromWalletTypeName) && Objects.equals(toWalletTypeName, that.toWalletTypeName) && Objects.equals(fromCurrency, that.fromCurrency) && Objects.equals(toCurrency, that.toCurrency) && Objects.equals(fromAmount, that.fromAmount) && Objects.equals(bankName, that.bankName) && Objects.equals(accNo, that.accNo) && Objects.equals(integrationType, that.integrationType) && Objects.equals(bankCode, that.bankCode) && Objects.equals(friend, that.friend) && Objects.equals(payeeType, that.payeeType);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, which keeps equal objects at equal
        // hash codes in HashSet and HashMap. Adding a field to equals without adding it here would
        // break that contract.
        return Objects.hash(favoriteName, type, amount, currencyCode, recipientName, mobileNo, topupType, imageUrl, fromWalletTypeName, toWalletTypeName, fromCurrency, toCurrency, fromAmount, bankName, accNo, integrationType, bankCode, friend, payeeType);
    }

    @Override
    public String toString() {
        // Prints the same nineteen fields that equals uses, with friend and payeeType shown
        // through their own toString. Null values appear as the text null.
        return "FavoritesTransaction{" +
                "favoriteName='" + favoriteName + '\'' +
                ", type='" + type + '\'' +
                ", amount='" + amount + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", recipientName='" + recipientName + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", topupType='" + topupType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", fromWalletTypeName='" + fromWalletTypeName + '\'' +
                ", toWalletTypeName='" + toWalletTypeName + '\'' +
                ", fromCurrency='" + fromCurrency + '\'' +
                ", toCurrency='" + toCurrency + '\'' +
                ", fromAmount='" + fromAmount + '\'' +
                ", bankName='" + bankName + '\'' +
                ", accNo='" + accNo + '\'' +
                ", integrationType='" + integrationType + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", friend=" + friend +
                ", payeeType=" + payeeType +
                '}';
    }

    /**
     * Delegates to the shared Gson instance, so which fields are written, and whether nulls are
     * emitted, depends on how GsonProvider configures that instance.
     */
    public final String toJSONString() {
        return GsonProvider.getShared().toJson(this);
    }
}
