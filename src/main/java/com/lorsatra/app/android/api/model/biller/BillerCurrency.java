/*
 * Data holder for one currency a biller accepts, pairing its id and payee type id with a Currency
 * object. equals and hashCode both use all three fields. Two copies parsed from separate responses
 * therefore compare equal and hash alike when every field matches, so instances can serve as set
 * members or map keys.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.payment.Currency;

import java.util.Objects;

public final class BillerCurrency {
    @Expose
    @SerializedName("billerCurrencyId")
    public String billerCurrencyId;

    @Expose
    @SerializedName("payeeTypeId")
    public String payeeTypeId;

    @Expose
    @SerializedName("currency")
    public Currency currency;

    @Override
    public String toString() {
        return "BillerCurrency{" +
                "billerCurrencyId='" + billerCurrencyId + '\'' +
                ", payeeTypeId='" + payeeTypeId + '\'' +
                ", currency=" + currency +
                '}';
    }

    /**
     * Objects.equals treats two null fields as equal. The currency check depends on Currency's own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof BillerCurrency)) return false;

        BillerCurrency that = (BillerCurrency) o;

        return Objects.equals(this.billerCurrencyId, that.billerCurrencyId) &&
                Objects.equals(this.payeeTypeId, that.payeeTypeId) &&
                Objects.equals(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(billerCurrencyId, payeeTypeId, currency);
    }
}
