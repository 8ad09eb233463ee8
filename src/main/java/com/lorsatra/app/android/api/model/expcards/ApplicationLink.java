/*
 * Gson model for a card's link target: one generic link string, separate iOS and Android link
 * strings, and the push action type and Android sub-category that qualify the link.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplicationLink implements Serializable {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("applicationLink")
    @Expose
    public String applicationLink;
    @SerializedName("iosLink")
    @Expose
    public String iosLink;
    @SerializedName("androidLink")
    @Expose
    public String androidLink;
    @SerializedName("pushActionType")
    @Expose
    public PushActionType pushActionType;
    /**
     * The sub-category in turn nests an ActionType, so the link's action details sit two levels
     * down.
     */
    @SerializedName("androidSubCategory")
    @Expose
    public AndroidSubCategory androidSubCategory;

}
