/*
 * Gson model of one payee type from the biller list: each exposed field is filled from the JSON
 * key named in its SerializedName, and most fields also have a getter and setter over the same
 * public field. toString, equals and hashCode cover the same nineteen fields and leave out
 * drawableRes and amountHint. drawableRes is set locally rather than from JSON. The carrier checks
 * read name, trim it and compare it without regard to case against two fixed values, and
 * isPrecisionPaymentAllowed joins the two checks with OR.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.data.bill.PayeeIntegrationType;
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem;

import java.util.ArrayList;
import java.util.Objects;

public final class PayeeType {
    /**
     * Compared against the trimmed name ignoring case, so "CELLCARD" and " cellcard " both match.
     */
    private static final String CARRIER_CELLCARD = "cellcard";
    private static final String CARRIER_SMART = "smart";
    @Expose
    @SerializedName("accountHint")
    public String accountHint;
    /**
     * The serialized key must match the server's JSON key letter for letter, so its spelling
     * cannot change on this side alone.
     */
    @Expose
    @SerializedName("accountLable")
    public String accountLable;
    /**
     * Reachable only through the public field: it has no accessor and is not part of equals,
     * hashCode or toString, so two entries that differ only here compare equal.
     */
    @Expose
    @SerializedName("amountHint")
    public String amountHint;
    /**
     * The Java name differs from the JSON key; the SerializedName string is what Gson matches, so
     * the list arrives under "billerCurrencyList".
     */
    @Expose
    @SerializedName("billerCurrencyList")
    public ArrayList<BillerCurrency> billerCurrency;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("displaySequence")
    public String displaySequence;
    /**
     * Both Expose flags are false and there is no SerializedName, so a Gson built to honour Expose
     * never reads or writes it; it stays 0 until setDrawableRes is called.
     */
    @Expose(deserialize = false, serialize = false)
    private int drawableRes = 0;
    @Expose
    @SerializedName("externalBillerId")
    public String externalBillerId;
    @Expose
    @SerializedName("externalCatalogue")
    public ExternalCatalogItem externalCatalogue;
    /**
     * Held as text exactly as received rather than as a boolean, so callers must compare the
     * string themselves.
     */
    @Expose
    @SerializedName("isBillPresentmentEnable")
    public String isBillPresentmentEnable;
    @Expose
    @SerializedName("merchantId")
    public String merchantId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("payeeGroupType")
    public PayeeGroupType payeeGroupType;
    @Expose
    @SerializedName("payeeIntegrationType")
    public PayeeIntegrationType payeeIntegrationType;
    @Expose
    @SerializedName("payeeStatusId")
    public String payeeStatusId;
    @Expose
    @SerializedName("payeeTypeId")
    public String payeeTypeId;
    @Expose
    @SerializedName("placeHolder")
    public String placeHolder;
    @Expose
    @SerializedName("regex")
    public String regex;
    @Expose
    @SerializedName("serviceProviderLogo")
    public String serviceProviderLogo;
    @Expose
    @SerializedName("serviceProviderLogoUrl")
    public String serviceProviderLogoUrl;
    @Expose
    @SerializedName("uuid")
    public String uuid;

    /**
     * String fields are printed in single quotes and object fields through their own toString; a
     * null prints as null, and billerCurrency prints in the list's bracketed form.
     */
    public String toString() {
        return "PayeeType{payeeTypeId='" + this.payeeTypeId + '\'' + ", name='" + this.name + '\'' + ", description='" + this.description + '\'' + ", regex='" + this.regex + '\'' + ", placeHolder='" + this.placeHolder + '\'' + ", accountLable='" + this.accountLable + '\'' + ", accountHint='" + this.accountHint + '\'' + ", uuid='" + this.uuid + '\'' + ", payeeStatusId='" + this.payeeStatusId + '\'' + ", merchantId='" + this.merchantId + '\'' + ", isBillPresentmentEnable='" + this.isBillPresentmentEnable + '\'' + ", displaySequence='" + this.displaySequence + '\'' + ", externalBillerId='" + this.externalBillerId + '\'' + ", payeeGroupType=" + this.payeeGroupType + ", payeeIntegrationType=" + this.payeeIntegrationType + ", serviceProviderLogoUrl='" + this.serviceProviderLogoUrl + '\'' + ", serviceProviderLogo='" + this.serviceProviderLogo + '\'' + ", externalCatalogue=" + this.externalCatalogue + ", billerCurrency=" + this.billerCurrency + '}';
    }

    /**
     * Null-safe, field by field, over the same fields hashCode uses; billerCurrency compares its
     * lists element by element in order, so the same currencies in another order are not equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayeeType)) {
            return false;
        }
        PayeeType payeeType = (PayeeType) o;
        return Objects.equals(this.payeeTypeId, payeeType.payeeTypeId) && Objects.equals(this.name, payeeType.name) && Objects.equals(this.description, payeeType.description) && Objects.equals(this.regex, payeeType.regex) && Objects.equals(this.placeHolder, payeeType.placeHolder) && Objects.equals(this.accountLable, payeeType.accountLable) && Objects.equals(this.accountHint, payeeType.accountHint) && Objects.equals(this.uuid, payeeType.uuid) && Objects.equals(this.payeeStatusId, payeeType.payeeStatusId) && Objects.equals(this.merchantId, payeeType.merchantId) && Objects.equals(this.isBillPresentmentEnable, payeeType.isBillPresentmentEnable) && Objects.equals(this.displaySequence, payeeType.displaySequence) && Objects.equals(this.externalBillerId, payeeType.externalBillerId) && Objects.equals(this.payeeGroupType, payeeType.payeeGroupType) && Objects.equals(this.payeeIntegrationType, payeeType.payeeIntegrationType) && Objects.equals(this.serviceProviderLogoUrl, payeeType.serviceProviderLogoUrl) && Objects.equals(this.serviceProviderLogo, payeeType.serviceProviderLogo) && Objects.equals(this.externalCatalogue, payeeType.externalCatalogue) && Objects.equals(this.billerCurrency, payeeType.billerCurrency);
    }

    /**
     * Must list exactly the fields equals compares, or equal objects could hash differently; since
     * the fields are public and mutable, changing one after the object is put in a hash set or map
     * makes it impossible to find there.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.payeeTypeId, this.name, this.description, this.regex, this.placeHolder, this.accountLable, this.accountHint, this.uuid, this.payeeStatusId, this.merchantId, this.isBillPresentmentEnable, this.displaySequence, this.externalBillerId, this.payeeGroupType, this.payeeIntegrationType, this.serviceProviderLogoUrl, this.serviceProviderLogo, this.externalCatalogue, this.billerCurrency});
    }

    /**
     * Only null or zero length counts as empty; a name of "  " passes this check, trims to "" and
     * then matches neither carrier.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * True when the name is either carrier, e.g. " Smart " trims to "Smart", matches "smart"
     * ignoring case and returns true, while "Smart Axiata" returns false.
     */
    public final boolean isPrecisionPaymentAllowed() {
        return isCellcardCarrier() || isSmartCarrier();
    }

    /**
     * A null or empty name returns false instead of throwing; only leading and trailing whitespace
     * is trimmed, so "Cell card" does not match.
     */
    public final boolean isCellcardCarrier() {
        String carrierName = this.name;
        if (isEmpty(carrierName)) {
            return false;
        }
        return carrierName.trim().equalsIgnoreCase(CARRIER_CELLCARD);
    }

    /**
     * Same rules as the cellcard check, against the other constant.
     */
    public final boolean isSmartCarrier() {
        String carrierName = this.name;
        if (isEmpty(carrierName)) {
            return false;
        }
        return carrierName.trim().equalsIgnoreCase(CARRIER_SMART);
    }

    public String getAccountHint() {
        return this.accountHint;
    }

    public String getAccountLable() {
        return this.accountLable;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object and its equals and
     * hashCode results.
     */
    public ArrayList<BillerCurrency> getBillerCurrency() {
        return this.billerCurrency;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDisplaySequence() {
        return this.displaySequence;
    }

    /**
     * Gson never fills this, so a freshly parsed instance returns 0.
     */
    public int getDrawableRes() {
        return this.drawableRes;
    }

    public String getExternalBillerId() {
        return this.externalBillerId;
    }

    public ExternalCatalogItem getExternalCatalogue() {
        return this.externalCatalogue;
    }

    public String getIsBillPresentmentEnable() {
        return this.isBillPresentmentEnable;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    /**
     * Raw, untrimmed value; the carrier checks trim their own copy.
     */
    public String getName() {
        return this.name;
    }

    public PayeeGroupType getPayeeGroupType() {
        return this.payeeGroupType;
    }

    public PayeeIntegrationType getPayeeIntegrationType() {
        return this.payeeIntegrationType;
    }

    public String getPayeeStatusId() {
        return this.payeeStatusId;
    }

    public String getPayeeTypeId() {
        return this.payeeTypeId;
    }

    public String getPlaceHolder() {
        return this.placeHolder;
    }

    public String getRegex() {
        return this.regex;
    }

    public String getServiceProviderLogo() {
        return this.serviceProviderLogo;
    }

    public String getServiceProviderLogoUrl() {
        return this.serviceProviderLogoUrl;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setAccountHint(String accountHint) {
        this.accountHint = accountHint;
    }

    public void setAccountLable(String accountLable) {
        this.accountLable = accountLable;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setBillerCurrency(ArrayList<BillerCurrency> billerCurrency) {
        this.billerCurrency = billerCurrency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplaySequence(String displaySequence) {
        this.displaySequence = displaySequence;
    }

    /**
     * Does not affect equals or hashCode, so entries keep their equality whatever image is set.
     */
    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setExternalBillerId(String externalBillerId) {
        this.externalBillerId = externalBillerId;
    }

    public void setExternalCatalogue(ExternalCatalogItem externalCatalogue) {
        this.externalCatalogue = externalCatalogue;
    }

    public void setIsBillPresentmentEnable(String isBillPresentmentEnable) {
        this.isBillPresentmentEnable = isBillPresentmentEnable;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Also changes what the carrier checks and isPrecisionPaymentAllowed return.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPayeeGroupType(PayeeGroupType payeeGroupType) {
        this.payeeGroupType = payeeGroupType;
    }

    public void setPayeeIntegrationType(PayeeIntegrationType payeeIntegrationType) {
        this.payeeIntegrationType = payeeIntegrationType;
    }

    public void setPayeeStatusId(String payeeStatusId) {
        this.payeeStatusId = payeeStatusId;
    }

    public void setPayeeTypeId(String payeeTypeId) {
        this.payeeTypeId = payeeTypeId;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    /**
     * Stored as text; nothing here compiles or checks it as a pattern.
     */
    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setServiceProviderLogo(String serviceProviderLogo) {
        this.serviceProviderLogo = serviceProviderLogo;
    }

    public void setServiceProviderLogoUrl(String serviceProviderLogoUrl) {
        this.serviceProviderLogoUrl = serviceProviderLogoUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
