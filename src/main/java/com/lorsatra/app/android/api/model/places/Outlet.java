/*
 * Gson model of one outlet as returned by the outlet endpoints, which also serves as a map cluster
 * item. getPosition turns the latitude and longitude fields into a LatLng, and getTitle and
 * getSnippet give marker text with fallbacks for missing names. merchantCategoryName walks the
 * nested merchant objects and returns the category type name only when every link in that chain is
 * present and non-empty. Several flag-like values such as isFeatured and isRecommended arrive as
 * strings rather than booleans.
 */
package com.lorsatra.app.android.api.model.places;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.lorsatra.app.android.api.model.merchant.Merchant;

public class Outlet implements ClusterItem {

    @SerializedName("outletId")
    @Expose
    public String outletId;

    @SerializedName("uuid")
    @Expose
    public String uuid;

    @SerializedName("rate")
    @Expose
    public String rate;

    @SerializedName("shortcut")
    @Expose
    public boolean shortcut;

    @SerializedName("merchantId")
    @Expose
    public String merchantId;

    @SerializedName("merchant")
    @Expose
    public Merchant merchant;

    @SerializedName("identifier")
    @Expose
    public String identifier;

    @SerializedName("customerShortcutId")
    @Expose
    public String customerShortcutId;

    @SerializedName("externalReferenceId")
    @Expose
    public String externalReferenceId;

    @SerializedName("city")
    @Expose
    public String city;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("latitude")
    @Expose
    public double latitude;

    @SerializedName("longitude")
    @Expose
    public double longitude;

    @SerializedName("streetLine1")
    @Expose
    public String streetLine1;

    @SerializedName("streetLine2")
    @Expose
    public String streetLine2;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("phone1")
    @Expose
    public String phone1;

    @SerializedName("logo")
    @Expose
    public String logo;

    @SerializedName("isAlertEnable")
    @Expose
    public String isAlertEnable;

    @SerializedName("openTime")
    @Expose
    public String openTime;

    @SerializedName("closeTime")
    @Expose
    public String closeTime;

    @SerializedName("isDealAttached")
    @Expose
    public String isDealAttached;

    @SerializedName("isFeatured")
    @Expose
    public String isFeatured;

    @SerializedName("distance")
    @Expose
    public String distance;

    @SerializedName("outletImage")
    @Expose
    public OutletImage outletImage;

    @SerializedName("summary")
    @Expose
    public OutletSummaryDto summary;

    @SerializedName("isRecommended")
    @Expose
    public String isRecommended;

    /**
     * Coordinates start at 0,0, so an outlet whose JSON lacks latitude or longitude is placed at
     * that point on the map rather than failing.
     */
    public Outlet() {
        latitude = 0d;
        longitude = 0d;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on each call, so later changes to latitude or longitude show up
        // the next time the clustering code asks for the position.
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getTitle() {
        // Falls back to the literal (Unknown) only when name is null; an empty name is returned as
        // it is.
        return (name != null) ? name : "(Unknown)";
    }


    @Override
    public String getSnippet() {
        // Prefers the merchant's name, then the outlet's own name, which may itself be null since
        // there is no further fallback.
        if (merchant != null && merchant.name != null) {
            return merchant.name;
        } else {
            return name;
        }
    }

    /**
     * Returns null if the merchant, its category, the category type or its name is missing, and
     * also when that name is empty; for example a name of "" yields null rather than an empty
     * string.
     */
    public final String merchantCategoryName() {
        if (merchant == null) {
            return null;
        }
        if (merchant.merchantCategory == null) {
            return null;
        }
        if (merchant.merchantCategory.merchantCategoryType == null) {
            return null;
        }
        if (merchant.merchantCategory.merchantCategoryType.name == null) {
            return null;
        }
        if (TextUtils.isEmpty(merchant.merchantCategory.merchantCategoryType.name)) {
            return null;
        }
        return merchant.merchantCategory.merchantCategoryType.name;
    }


}
