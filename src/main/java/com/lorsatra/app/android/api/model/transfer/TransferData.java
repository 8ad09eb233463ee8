/*
 * Carries an exchange rate together with its source and target Currency. The constructor fixes all
 * three values, getters read them, and toString lists them.
 */
package com.lorsatra.app.android.api.model.transfer;

import evlabex.com.enums.Currency;

public class TransferData {

    private final double exchangeRate;

    private final Currency currencySource;

    private final Currency currencyTarget;

    public TransferData(double exchangeRate, Currency currencySource, Currency currencyTarget) {
        this.exchangeRate = exchangeRate;
        this.currencySource = currencySource;
        this.currencyTarget = currencyTarget;
    }

    @Override
    public String toString() {
        // Joins the fields in declaration order. With a rate of 1.5 the text begins
        // "TransferData{exchangeRate=1.5, currencySource=", followed by each Currency's own
        // toString.
        return "TransferData{" +
                "exchangeRate=" + exchangeRate +
                ", currencySource=" + currencySource +
                ", currencyTarget=" + currencyTarget +
                '}';
    }

    public Currency getCurrencySource() {
        return currencySource;
    }

    public Currency getCurrencyTarget() {
        return currencyTarget;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }
}
