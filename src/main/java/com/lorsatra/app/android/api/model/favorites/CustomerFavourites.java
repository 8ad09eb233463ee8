/*
 * Groups a customer's favourites under one shortcut type and maps them to JSON by the keys
 * shortcutType and favouriteList. It holds a list of Favorites, and each of those holds
 * CustomerShortcut entries. Equality runs down this tree: List.equals compares the Favorites in
 * order, and each Favorites compares its own shortcuts.
 */
package com.lorsatra.app.android.api.model.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class CustomerFavourites {

    @Expose
    @SerializedName("shortcutType")
    public String shortcutType;

    @Expose
    @SerializedName("favouriteList")
    public List<Favorites> favouriteList;

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show through
     * here.
     */
    public CustomerFavourites(String shortcutType, List<Favorites> favouriteList) {
        this.shortcutType = shortcutType;
        this.favouriteList = favouriteList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerFavourites)) return false;
        CustomerFavourites that = (CustomerFavourites) o;
        return Objects.equals(shortcutType, that.shortcutType) && Objects.equals(favouriteList, that.favouriteList);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(shortcutType, favouriteList);
    }

    /**
     * Leaves both fields null, for callers that fill them through the setters afterwards.
     */
    public CustomerFavourites() {

    }

    @Override
    public final String toString() {
        return "CustomerFavourites{" +
                "shortcutType='" + shortcutType + '\'' +
                ", favouriteList=" + favouriteList +
                '}';
    }

    public final List<Favorites> getFavouriteList() {
        return this.favouriteList;
    }

    public final String getShortcutType() {
        return this.shortcutType;
    }

    public final void setFavouriteList(List<Favorites> favouriteList) {
        this.favouriteList = favouriteList;
    }

    public final void setShortcutType(String shortcutType) {
        this.shortcutType = shortcutType;
    }
}
