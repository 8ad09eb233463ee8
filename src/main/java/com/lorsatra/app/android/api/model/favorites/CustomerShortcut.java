/*
 * Describes one saved shortcut of a customer, read from and written to JSON by Gson. It also
 * carries isHeader, headerLabel, dwHeaderIcon and favTransaction, which have no Gson annotations
 * and are set in code. equals and hashCode take in both the parsed fields and these, so two
 * shortcuts with the same server data still differ if their header settings or attached
 * FavoritesTransaction differ. Instances come from the implicit no-arg constructor, so every
 * reference field starts null and customerId starts at 0.
 */
package com.lorsatra.app.android.api.model.favorites;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CustomerShortcut {

    @Expose
    @SerializedName("customerShortcutId")
    public Long customerShortcutId;

    /**
     * Gson reads either customerId or cutomerId into this field but writes customerId. Because it
     * is a primitive int, it reads 0 when neither key is present.
     */
    @Expose
    @SerializedName(value = "customerId", alternate = {"cutomerId"})
    public int customerId;

    @Expose
    @SerializedName("shortcutType")
    public String shortcutType;

    @Expose
    @SerializedName("shortcutSubType")
    public String shortcutSubType;

    @Expose
    @SerializedName("data")
    public String data;

    @Expose
    @SerializedName("createdDatetime")
    public String createdDatetime;

    @Expose
    @SerializedName("modifiedDatetime")
    public String modifiedDatetime;

    @SerializedName("imagePath")
    private String imagePath;

    /**
     * None of these four fields has Gson annotations; they hold state assigned through their
     * setters, and setHeader is the setter for isHeader.
     */
    public boolean isHeader;

    public String headerLabel;

    public Drawable dwHeaderIcon;

    public FavoritesTransaction favTransaction;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerShortcut)) return false;
        CustomerShortcut that = (CustomerShortcut) o;
        // Compares twelve fields. dwHeaderIcon is compared with the Drawable's own equals, so two
        // shortcuts holding different Drawable objects are unequal even if they show the same
        // image.
        return Objects.equals(customerShortcutId, that.customerShortcutId) && customerId == that.customerId && isHeader == that.isHeader && Objects.equals(shortcutType, that.shortcutType) && Objects.equals(shortcutSubType, that.shortcutSubType) && Objects.equals(data, that.data) && Objects.equals(createdDatetime, that.createdDatetime) && Objects.equals(modifiedDatetime, that.modifiedDatetime) && Objects.equals(imagePath, that.imagePath) && Objects.equals(headerLabel, that.headerLabel) && Objects.equals(dwHeaderIcon, that.dwHeaderIcon) && Objects.equals(favTransaction, that.favTransaction);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields as equals, so setting the header flag, label or
        // transaction on a shortcut already stored in a hash-based set changes its hash.
        return Objects.hash(customerShortcutId, customerId, shortcutType, shortcutSubType, data, createdDatetime, modifiedDatetime, imagePath, isHeader, headerLabel, dwHeaderIcon, favTransaction);
    }

    @Override
    public String toString() {
        return "CustomerShortcut{" +
                "customerShortcutId=" + customerShortcutId +
                ", cutomerId=" + customerId +
                ", shortcutType='" + shortcutType + '\'' +
                ", shortcutSubType='" + shortcutSubType + '\'' +
                ", data='" + data + '\'' +
                ", createdDatetime='" + createdDatetime + '\'' +
                ", modifiedDatetime='" + modifiedDatetime + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", isHeader=" + isHeader +
                ", headerLabel='" + headerLabel + '\'' +
                ", dwHeaderIcon=" + dwHeaderIcon +
                ", favTransaction=" + favTransaction +
                '}';
    }

    public String getCreatedDatetime() {
        return createdDatetime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public Long getCustomerShortcutId() {
        return customerShortcutId;
    }

    public String getData() {
        return data;
    }

    public Drawable getDwHeaderIcon() {
        return dwHeaderIcon;
    }

    public FavoritesTransaction getFavTransaction() {
        return favTransaction;
    }

    public String getHeaderLabel() {
        return headerLabel;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getModifiedDatetime() {
        return modifiedDatetime;
    }

    public String getShortcutSubType() {
        return shortcutSubType;
    }

    public String getShortcutType() {
        return shortcutType;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setCreatedDatetime(String createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerShortcutId(Long customerShortcutId) {
        this.customerShortcutId = customerShortcutId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDwHeaderIcon(Drawable dwHeaderIcon) {
        this.dwHeaderIcon = dwHeaderIcon;
    }

    public void setFavTransaction(FavoritesTransaction favTransaction) {
        this.favTransaction = favTransaction;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeaderLabel(String headerLabel) {
        this.headerLabel = headerLabel;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setModifiedDatetime(String modifiedDatetime) {
        this.modifiedDatetime = modifiedDatetime;
    }

    public void setShortcutSubType(String shortcutSubType) {
        this.shortcutSubType = shortcutSubType;
    }

    public void setShortcutType(String shortcutType) {
        this.shortcutType = shortcutType;
    }
}
