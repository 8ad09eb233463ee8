/*
 * Describes a merchant category decoded by Gson, with a nested category type object and an integer
 * order field. The integer id and order default to 0 when their keys are absent, and object and
 * string fields default to null.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantCategory {
    @Expose
    @SerializedName("merchantCategoryId")
    public int merchantCategoryId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("merchantCategoryType")
    public MerchantCategoryType merchantCategoryType;
    @Expose
    @SerializedName("merchantCategoryOrder")
    public int merchantCategoryOrder;
    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("pinIcon")
    public String pinIcon;
}
