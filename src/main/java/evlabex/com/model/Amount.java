/*
 * Holds a numeric amount with its currency, built from the child nodes of a SOAP amount element,
 * and offers decimal rounding. The two getAmount overloads differ on an unreadable currency code:
 * one falls back to UNKNOWN, the other throws.
 */
package evlabex.com.model;

import org.w3c.dom.NodeList;

import evlabex.com.enums.Currency;
import evlabex.com.simfonie.network.utils.SimfonieException;

public final class Amount {
    public double amount;
    public Currency currency;

    public Amount(double amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * @param chargeNode : Node of simfonie amount type
     * @param defaultCurrency : a default currency
     * @return Amount object
     */
    public static Amount getAmount(NodeList chargeNode, Currency defaultCurrency) {
        // A missing amount or currencyCode child leaves 0.0 or the given default in place; a
        // repeated child overwrites the earlier value.
        Amount mAmount = new Amount(0.0, defaultCurrency);
        for (int i = 0; i < chargeNode.getLength(); i++) {
            if (chargeNode.item(i).getNodeName().equals("amount")) {
                mAmount.amount = Double.parseDouble(chargeNode.item(i).getTextContent());
            } else if (chargeNode.item(i).getNodeName().equals("currencyCode")) {
                try {
                    mAmount.currency = Currency.getCurrency(chargeNode.item(i).getTextContent());
                } catch (SimfonieException e) {
                    // A failed lookup is logged and replaced by UNKNOWN instead of being thrown.
                    e.printStackTrace();
                    mAmount.currency = Currency.UNKNOWN;
                }
            }
        }
        return mAmount;
    }

    /**
     * @param chargeNode : Node of simfonie amount type
     * @return Amount object
     */
    public static Amount getAmount(NodeList chargeNode) throws SimfonieException {
        Amount mAmount = new Amount(0.0, Currency.UNKNOWN);
        for (int i = 0; i < chargeNode.getLength(); i++) {
            if (chargeNode.item(i).getNodeName().equals("amount")) {
                mAmount.amount = Double.parseDouble(chargeNode.item(i).getTextContent());
            } else if (chargeNode.item(i).getNodeName().equals("currencyCode")) {
                // Here the lookup exception propagates. The code text is passed as is, without the
                // upper-casing ParsingHelper applies.
                mAmount.currency = Currency.getCurrency(chargeNode.item(i).getTextContent());
            }
        }
        return mAmount;
    }

    /**
     * Rounds a number to decimal places
     */
    public static double roundAvoid(double value, int places) {
        try {
            double scale = Math.pow(10, places);
            // Example with places 2: 1.2367 scales to about 123.67, rounds to 124 and divides back
            // to 1.24. Scaled values beyond the long range clamp at Long's limits.
            return Math.round(value * scale) / (scale);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return 0.00;
        }
    }
}
