/*
 * Gson model for one experience card in the list response: title, description, image and
 * background colour as raw Strings, an ApplicationLink target, and the category, content type and
 * hashtags that classify the card. Optional payloads for a coupon pack, merchant, deal or outlet
 * come from other model packages and are left null when their keys are absent.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.places.Outlet;

import java.io.Serializable;
import java.util.ArrayList;

public class ExperienceCardList implements Serializable {

    @SerializedName("experienceCardId")
    @Expose
    public String experienceCardId;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("backgroundColor")
    @Expose
    public String backgroundColor;
    @SerializedName("applicationLink")
    @Expose
    public ApplicationLink applicationLink;
    @SerializedName("couponPack")
    @Expose
    public CouponPack couponPack;
    @SerializedName("expCrdCategory")
    @Expose
    public ExpCrdCategory expCrdCategory;
    @SerializedName("expCrdCatContentType")
    @Expose
    public ExpCrdCatContentType expCrdCatContentType;
    @SerializedName(value="expCrdHashTag")
    public ArrayList<ExpCrdHashTag> expCrdHashTag;
    @SerializedName(value="merchant")
    public Merchant merchant;
    @SerializedName(value="deal")
    public Deal deal;
    @SerializedName(value="outlet")
    public Outlet outlet;

}
