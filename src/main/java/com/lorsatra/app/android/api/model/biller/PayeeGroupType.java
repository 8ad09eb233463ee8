/*
 * Describes one payee group shown to the user: its id, name, description and logo URL, plus a
 * selection flag and an optional Drawable icon. equals and hashCode use only the four descriptive
 * fields. Selecting an item or giving it an icon therefore does not change how it matches in
 * lists, sets or maps.
 */
package com.lorsatra.app.android.api.model.biller;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PayeeGroupType {

    // true if this item is selected by user
    @Expose
    @SerializedName("isSelected")
    public boolean isSelected;

    @Expose
    @SerializedName("payeeGroupTypeId")
    public String payeeGroupTypeId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("serviceTypeLogoUrl")
    public String serviceTypeLogoUrl;


    /**
     * Left out of equals and hashCode, so two items that differ only in icon are equal.
     */
    @Expose
    @SerializedName("icon")
    public Drawable icon = null;

    public PayeeGroupType(String payeeGroupTypeId, String name, String description, String serviceTypeLogoUrl, boolean isSelected, Drawable icon) {
        this.payeeGroupTypeId = payeeGroupTypeId;
        this.name = name;
        this.description = description;
        this.serviceTypeLogoUrl = serviceTypeLogoUrl;

        this.isSelected = isSelected;
        this.icon = icon;
    }

    /**
     * Example: two items with id "7" and the same name, description and URL, one with isSelected
     * true and one false, are equal and share a hash, so a contains check finds either one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof PayeeGroupType)) return false;

        PayeeGroupType that = (PayeeGroupType) o;

        return Objects.equals(this.payeeGroupTypeId, that.payeeGroupTypeId) &&
               Objects.equals(this.name, that.name) &&
               Objects.equals(this.description, that.description) &&
               Objects.equals(this.serviceTypeLogoUrl, that.serviceTypeLogoUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. If a setter changes any of them while
        // the object sits in a HashSet or serves as a map key, its hash changes and lookups miss
        // it.
        return Objects.hash(payeeGroupTypeId, name, description, serviceTypeLogoUrl);
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPayeeGroupTypeId() {
        return payeeGroupTypeId;
    }

    public String getServiceTypeLogoUrl() {
        return serviceTypeLogoUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayeeGroupTypeId(String payeeGroupTypeId) {
        this.payeeGroupTypeId = payeeGroupTypeId;
    }

    /**
     * Changing the selection leaves equals and hashCode unaffected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceTypeLogoUrl(String serviceTypeLogoUrl) {
        this.serviceTypeLogoUrl = serviceTypeLogoUrl;
    }
}
