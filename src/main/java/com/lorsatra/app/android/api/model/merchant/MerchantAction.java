/*
 * Describes a selectable merchant action group that code can build by hand or Gson can decode.
 * Equality and hashing are based on values across all four fields.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MerchantAction {

    @Expose
    @SerializedName("merchantActionGroupId")
    public String merchantActionGroupId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("isSelected")
    public boolean isSelected;

    public MerchantAction(String merchantActionGroupId, String name, String description, boolean isSelected) {
        this.merchantActionGroupId = merchantActionGroupId;
        this.name = name;
        this.description = description;
        this.isSelected = isSelected;
    }

    /**
     * Each call returns a fresh unselected instance with group id "-1", and any two such instances
     * are equal as long as their selection states match.
     */
    public static MerchantAction createAll() {
        return new MerchantAction("-1", "All", "All", false);
    }

    /**
     * Selection state is part of equality, so the same action selected and unselected compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MerchantAction)) return false;
        MerchantAction that = (MerchantAction) o;
        return isSelected == that.isSelected &&
                Objects.equals(merchantActionGroupId, that.merchantActionGroupId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description);
    }

    /**
     * Hashes the same four fields that equals compares; because isSelected is one of them,
     * flipping it on an object held in a HashSet changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(merchantActionGroupId, name, description, isSelected);
    }

    @Override
    public String toString() {
        return "MerchantAction{" +
                "merchantActionGroupId='" + merchantActionGroupId + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
