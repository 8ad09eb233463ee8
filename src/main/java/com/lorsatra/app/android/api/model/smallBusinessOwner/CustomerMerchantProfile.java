/*
 * Models a customer's business profile as returned by the get, update and status-change calls:
 * name, address, an active flag, the owning Customer, its MerchantCategory and the stored image
 * names and types. isBusinessActive turns the string flag into a boolean.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.merchant.MerchantCategory;

public class CustomerMerchantProfile {

    @Expose
    @SerializedName("merchantProfileId")
    public Integer merchantProfileId;

    @Expose
    @SerializedName("profileName")
    public String profileName;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("isActive")
    public String isActive;

    @Expose
    @SerializedName("customer")
    public Customer customer;

    /**
     * The constructor does not set this, so it stays null unless deserialization fills it.
     */
    @Expose
    @SerializedName("merchantCategory")
    public MerchantCategory merchantCategory;

    @Expose
    @SerializedName("mainImageName")
    public String mainImageName;

    @Expose
    @SerializedName("mainImageType")
    public String mainImageType;

    @Expose
    @SerializedName("thumbnailImageName")
    public String thumbnailImageName;

    @Expose
    @SerializedName("thumbnailImageType")
    public String thumbnailImageType;

    public CustomerMerchantProfile(int merchantProfileId, String profileName, String address, String isActive, Customer customer,  String mainImageName, String mainImageType, String thumbnailImageName, String thumbnailImageType) {
        this.merchantProfileId = merchantProfileId;
        this.profileName = profileName;
        this.address = address;
        this.isActive = isActive;
        this.customer = customer;
        this.mainImageName = mainImageName;
        this.mainImageType = mainImageType;
        this.thumbnailImageName = thumbnailImageName;
        this.thumbnailImageType = thumbnailImageType;
    }

    /**
     * Case-insensitive: "Y" or "y" gives true, while null, "N" or any other text gives false; for
     * example "yes" returns false.
     */
    public final boolean isBusinessActive() {
        if (isActive == null)
            return false;
        return isActive.equalsIgnoreCase("Y");
    }

}
