/*
 * Holds the integer id, name and description of a category type, which Gson fills from the object
 * nested inside a merchant category.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantCategoryType {
    @Expose
    @SerializedName("merchantCategoryTypeId")
    public int merchantCategoryTypeId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
}
