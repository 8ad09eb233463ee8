/*
 * Gson model for the push action type of an ApplicationLink; it repeats ActionType's JSON keys and
 * adds description, with hasSubCategory kept as a String rather than a boolean.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushActionType implements Serializable {

    @SerializedName("actionTypeId")
    @Expose
    public String actionTypeId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("hasSubCategory")
    @Expose
    public String hasSubCategory;

}
