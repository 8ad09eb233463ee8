/*
 * Gson model for an action type nested in AndroidSubCategory; every value, hasSubCategory
 * included, is kept as a raw String with no parsing.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionType implements Serializable {
    @SerializedName("actionTypeId")
    @Expose
    public String actionTypeId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("hasSubCategory")
    @Expose
    public String hasSubCategory;
}
