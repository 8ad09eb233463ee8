/*
 * Gson model for the single hashtag card in ExperienceCardListResponse.Response, sharing
 * ExperienceCardList's card fields but with no coupon, merchant, deal, outlet or content type.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HashTagExpCard {
    @SerializedName("experienceCardId")
    public String experienceCardId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public String image;
    @SerializedName("backgroundColor")
    public String backgroundColor;
    @SerializedName("applicationLink")
    public ApplicationLink applicationLink;
    @SerializedName("expCrdCategory")
    public ExpCrdCategory expCrdCategory;
    @SerializedName(value="expCrdHashTag")
    public ArrayList<ExpCrdHashTag> expCrdHashTag;
    @SerializedName(value="uuid")
    String uuid;

}
