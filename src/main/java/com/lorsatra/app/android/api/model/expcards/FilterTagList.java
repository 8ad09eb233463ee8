/*
 * Gson model for one entry of the filter tag list in ExperienceCardListResponse.Response, with its
 * type nested as FilterTagType; priority and isActive stay Strings.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterTagList{

    @Expose
    @SerializedName("filterTagId")
    public String filterTagId;
    @Expose
    @SerializedName("tagName")
    public String tagName;
    @Expose
    @SerializedName("displayName")
    public String displayName;
    @Expose
    @SerializedName("priority")
    public String priority;
    @Expose
    @SerializedName("filterTagType")
    public FilterTagType filterTagType;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("isActive")
    public String isActive;
    @Expose
    @SerializedName("uuid")
    public String uuid;
    /**
     * The only primitive field: when the JSON has no isSelected key it stays false.
     */
    @Expose
    @SerializedName("isSelected")
    public boolean isSelected;
}
