/*
 * Gson model for the Android sub-category of an ApplicationLink, with the nested ActionType it
 * belongs to; the other fields are plain Strings read from the JSON keys of the same names.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AndroidSubCategory implements Serializable {

    @SerializedName("actionTypeSubCategoryId")
    @Expose
    public String actionTypeSubCategoryId;
    @SerializedName("actionType")
    @Expose
    public ActionType actionType;
    @SerializedName("categoryName")
    @Expose
    public String categoryName;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("description")
    @Expose
    public String description;

}
