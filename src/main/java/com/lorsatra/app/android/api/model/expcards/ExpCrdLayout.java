/*
 * Gson model for a card layout with id, name and description, all Strings; unlike most of its
 * sibling models it is not Serializable.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpCrdLayout {

    @SerializedName("experienceCardLayoutId")
    @Expose
    public String experienceCardLayoutId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;

}
