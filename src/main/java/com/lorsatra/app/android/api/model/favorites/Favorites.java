/*
 * Holds one sub-type of favourites and the CustomerShortcut entries filed under it, mapped to JSON
 * by the keys subType and customerShortcutList. A CustomerFavourites keeps a list of these.
 * Equality compares subType and then the shortcut lists element by element, in order.
 */
package com.lorsatra.app.android.api.model.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Favorites {

    @Expose
    @SerializedName("subType")
    public String subType;

    /**
     * Starts empty, so an instance from the no-arg constructor can be added to at once. The
     * two-argument constructor replaces it with the caller's list, which may be null.
     */
    @Expose
    @SerializedName("customerShortcutList")
    public List<CustomerShortcut> customerShortcutList = new ArrayList<>();

    public Favorites(){}

    public Favorites(String subType, List<CustomerShortcut> customerShortcutList) {
        this.subType = subType;
        this.customerShortcutList = customerShortcutList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Favorites)) return false;
        Favorites favorites = (Favorites) o;
        return Objects.equals(subType, favorites.subType) && Objects.equals(customerShortcutList, favorites.customerShortcutList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subType, customerShortcutList);
    }

    @Override
    public String toString() {
        return "Favorites{" +
                "subType='" + subType + '\'' +
                ", customerShortcutList=" + customerShortcutList +
                '}';
    }

    /**
     * Returns the live list, not a copy, so edits through it change this Favorites and its
     * equality.
     */
    public List<CustomerShortcut> getCustomerShortcutList() {
        return customerShortcutList;
    }

    public String getSubType() {
        return subType;
    }

    public void setCustomerShortcutList(List<CustomerShortcut> customerShortcutList) {
        this.customerShortcutList = customerShortcutList;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
