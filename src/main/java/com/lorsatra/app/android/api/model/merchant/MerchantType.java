/*
 * Holds a string id, name and description, which Gson decodes from the merchantType object inside
 * a merchant.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantType {
    @Expose
    @SerializedName("merchantTypeId")
    public String merchantTypeId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
}
