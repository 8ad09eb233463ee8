/*
 * Gson model for the category an experience card belongs to, read from both ExperienceCardList and
 * HashTagExpCard; id, name and description arrive as Strings.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpCrdCategory implements Serializable {

    @SerializedName("experienceCardCategoryId")
    @Expose
    public String experienceCardCategoryId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;

}
