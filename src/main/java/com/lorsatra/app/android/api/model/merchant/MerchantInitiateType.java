/*
 * Holds an id, name and description that Gson decodes from the object nested in a merchant
 * transaction; its id is a string, not an int.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantInitiateType {

    @Expose
    @SerializedName("merchantInitiateTypeId")
    public String merchantInitiateTypeId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
}
