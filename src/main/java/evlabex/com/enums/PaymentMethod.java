package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

/**
 * How a payment instrument pays: from a wallet or from a bank account. The constant name is the
 * text the server sends and the text requests filter on.
 */
public enum PaymentMethod {
    V_WALLET, BANKACCNT;

    /**
     * Strict lookup: an unknown name throws SimfonieException.
     */
    public static PaymentMethod toEnum(String name) throws SimfonieException {
        switch (name) {
            case "V_WALLET":
                return V_WALLET;
            case "BANKACCNT":
                return BANKACCNT;
            default:
                throw new SimfonieException("Unknown PaymentMethod: " + name);
        }
    }
}
