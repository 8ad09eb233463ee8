/*
 * Holds one currency record that Gson maps to and from JSON under the three serialized names
 * below, and gives it value equality over those same three strings. Equality and hashing read the
 * public fields directly, so a setter call or a plain assignment changes how an instance compares.
 * An instance used as a HashMap key or HashSet element should not be changed afterwards.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Currency {

    @SerializedName("currencyId")
    @Expose
    public String currencyId;
    @SerializedName("currencySymbol")
    @Expose
    public String currencySymbol;
    @SerializedName("isoCurrencyCode")
    @Expose
    public String isoCurrencyCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test lets an instance of a subclass compare equal to a plain Currency
        // holding the same three values, and it returns false for a null argument.
        if (!(o instanceof Currency)) return false;
        Currency currency = (Currency) o;
        // Objects.equals treats two nulls as equal, so two instances with all fields left unset
        // compare equal.
        return Objects.equals(currencyId, currency.currencyId) &&
            Objects.equals(isoCurrencyCode, currency.isoCurrencyCode) &&
            Objects.equals(currencySymbol, currency.currencySymbol);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(currencyId, isoCurrencyCode, currencySymbol);
    }

    @Override
    public String toString() {
        return "Currency{" +
            "currencyId='" + currencyId + '\'' +
            ", isoCurrencyCode='" + isoCurrencyCode + '\'' +
            ", currencySymbol='" + currencySymbol + '\'' +
            '}';
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getIsoCurrencyCode() {
        return isoCurrencyCode;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setIsoCurrencyCode(String isoCurrencyCode) {
        this.isoCurrencyCode = isoCurrencyCode;
    }
}
