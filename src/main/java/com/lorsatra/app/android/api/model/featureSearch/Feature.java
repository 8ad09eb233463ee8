/*
 * Gson model for a single feature entry in the feature search response; all of its fields are
 * public and mutable.
 */
package com.lorsatra.app.android.api.model.featureSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {

    public String imageUrl;

    /**
     * If the JSON omits an int field such as this one, it stays at 0.
     */
    @Expose
    @SerializedName("actionSubCategoryId")
    public int actionSubCategoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("createdBy")
    public int createdBy;

    @Expose
    @SerializedName("version")
    public int version;

    @Expose
    @SerializedName("createdDatetime")
    public String createdDatetime;

}
