package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

/**
 * Currency codes of the Simfonie server. The constant name is what requests send as currencyCode,
 * and the ordinal is the int code some request data carries. NONE sends no currency; UNKNOWN
 * marks an amount whose currency was not given or not recognised.
 */
public enum Currency {
    USD, KHR, NONE, UNKNOWN;

    /**
     * Only the exact, case-sensitive codes USD and KHR are accepted. Anything else throws
     * SimfonieException.
     */
    public static Currency getCurrency(String currency) throws SimfonieException {
        switch (currency) {
            case "USD":
                return Currency.USD;
            case "KHR":
                return Currency.KHR;
            default:
                throw new SimfonieException("Unknown Currency: " + currency);
        }
    }

    /**
     * 0 is USD and 1 is KHR, matching declaration order. Other values throw.
     */
    public static Currency getCurrency(int currency) throws SimfonieException {
        switch (currency) {
            case 0:
                return Currency.USD;
            case 1:
                return Currency.KHR;
            default:
                throw new SimfonieException("Unknown Ordinal for Currency: " + currency);
        }
    }
}
