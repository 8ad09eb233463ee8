/*
 * Gson model for the type of a HashTag, read from its hashTagType key; id, name and description
 * are stored as plain Strings with no checks.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HashTagType implements Serializable {
    @Expose
    @SerializedName("hashTagTypeId")
    public String hashTagTypeId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;

}
