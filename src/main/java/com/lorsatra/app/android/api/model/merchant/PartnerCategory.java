/*
 * Describes a partner category nested in a merchant, with an integer id, a uuid and two logo
 * fields. Gson fills each field from its matching JSON key and leaves the id at 0 when that key is
 * missing.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerCategory {
    @Expose
    @SerializedName("partnerCategoryId")
    public int partnerCategoryId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("serviceProviderLogo")
    public String serviceProviderLogo;
    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("serviceProviderLogoUrl")
    public String serviceProviderLogoUrl;
}
