/*
 * Gson model for the type of a filter tag: id, name and description, all plain Strings read from
 * the JSON keys of the same names.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterTagType {
    @Expose
    @SerializedName("filterTagTypeId")
    public String filterTagTypeId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
}
