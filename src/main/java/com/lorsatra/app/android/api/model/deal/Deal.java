/*
 * Holds one deal as Gson maps it from JSON, with its merchant, outlet, counts and display text,
 * plus a liked flag and a shortcut flag. Counts and distance are kept as strings, exactly as they
 * arrive. The shortcut flag is the only field behind accessors: isShortcut reads it with a null
 * default, setShortcut writes it, and toggleShortcut flips it through both.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.places.Outlet;

/**
 * Deal details
 */
public class Deal {
    @SerializedName("dealId")
    @Expose
    public String dealId;
    @SerializedName("clickableLink")
    @Expose
    public String clickableLink;
    @SerializedName("likeCount")
    @Expose
    public String likeCount;
    @SerializedName("commentCount")
    @Expose
    public String commentCount;
    @SerializedName("customerShortcutId")
    @Expose
    public String customerShortcutId;
    /**
     * Boxed, so a payload without the key leaves it null; Gson reads either spelling of the key
     * but writes only "shortcut".
     */
    @SerializedName(value = "shortcut", alternate = {"shortCut"})
    @Expose
    private Boolean shortcut;
    @SerializedName("merchant")
    @Expose
    public Merchant merchant;
    @SerializedName("outlet")
    @Expose
    public Outlet outlet;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("caption")
    @Expose
    public String caption;
    @SerializedName("dealImage")
    @Expose
    public String dealImage;
    @SerializedName("contactNumber")
    @Expose
    public String contactNumber;
    @SerializedName("distance")
    @Expose
    public String distance;
    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("liked")
    @Expose
    public boolean liked;

    public final boolean isShortcut() {
        // A missing or null flag counts as false, so an absent key never unboxes into a
        // NullPointerException.
        return shortcut == null ? false : shortcut;
    }

    public final void setShortcut(final boolean shortcut) {
        this.shortcut = shortcut;
    }

    /**
     * Because null reads as false, toggling a never-set flag stores true.
     */
    public final void toggleShortcut() {
        setShortcut(!isShortcut());
    }
}
