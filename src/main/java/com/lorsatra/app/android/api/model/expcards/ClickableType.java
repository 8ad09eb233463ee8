/*
 * Gson model for a clickable type made of id, name and description; unlike ActionType and the
 * category models it does not implement Serializable.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClickableType {

    @SerializedName("clickableTypeId")
    @Expose
    public String clickableTypeId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;


}
