/*
 * Immutable value for one top-up amount: a numeric amount with its text, currency and preformatted
 * amount string. Equality and hashing use amount, text and currency, so two instances that differ
 * only in amountString count as equal.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import java.util.Objects;

public final class TopupAmount {

    private final double amount;
    private final String text;
    private final String currency;
    private final String amountString;

    public TopupAmount(
            final double amount,
            final String text,
            final String currency,
            final String amountString
    ) {
        this.amount = amount;
        this.text = text;
        this.currency = currency;
        this.amountString = amountString;
    }

    @Override
    public String toString() {
        return "TopupAmount{" +
                "amount=" + amount +
                ", text='" + text + '\'' +
                ", currency='" + currency + '\'' +
                ", amountString='" + amountString + '\'' +
                '}';
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopupAmount)) {
            return false;
        }
        final TopupAmount other = (TopupAmount) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(other.amount, amount) == 0 &&
                text.equals(other.text) &&
                currency.equals(other.currency);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances always get equal
        // hashes.
        return Objects.hash(amount, text, currency);
    }

    public final double getAmount() {
        return amount;
    }

    public final String getAmountString() {
        return amountString;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getText() {
        return text;
    }
}
