/*
 * Carries a merchant's identity, contact details and feature flags as Gson maps them from JSON.
 * Gson builds the category, partner category and merchant type objects from sub-objects of the
 * same payload. Every field is public and mutable, and any missing key leaves its field null.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Merchant {

    @Expose
    @SerializedName("merchantId")
    public String merchantId;
    @Expose
    @SerializedName("enterpriseId")
    public String enterpriseId;
    @Expose
    @SerializedName("externalReferenceId")
    public String externalReferenceId;
    @Expose
    @SerializedName("logo")
    public String logo;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("registeredName")
    public String registeredName;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("streetLine1")
    public String streetLine1;
    @Expose
    @SerializedName("webAddress")
    public String webAddress;
    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("merchantCategory")
    public MerchantCategory merchantCategory;
    /**
     * This flag and the four after it are strings rather than booleans, so a check has to compare
     * their text, and an absent key yields null.
     */
    @Expose
    @SerializedName("isAlertEnable")
    public String isAlertEnable;
    @Expose
    @SerializedName("isOtcPaymentPopupEnable")
    public String isOtcPaymentPopupEnable;
    @Expose
    @SerializedName("wcSignInAllowed")
    public String wcSignInAllowed;
    @Expose
    @SerializedName("wcGuestAllowed")
    public String wcGuestAllowed;
    @Expose
    @SerializedName("wcQrAllowed")
    public String wcQrAllowed;
    @Expose
    @SerializedName("partnerCategory")
    public PartnerCategory partnerCategory;
    @Expose
    @SerializedName("merchantType")
    public MerchantType merchantType;

}
