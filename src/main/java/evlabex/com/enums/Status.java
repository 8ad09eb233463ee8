package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

/**
 * Status of a payment instrument or a biller, as the server sends it. Only ACTIVE billers are
 * offered (SimfonieBiller).
 */
public enum Status {
    ACTIVE, INACTIVE, HOLD;

    /**
     * Strict lookup: an unknown name throws SimfonieException.
     */
    public static Status toEnum(String name) throws SimfonieException {
        switch (name) {
            case "ACTIVE":
                return ACTIVE;
            case "INACTIVE":
                return INACTIVE;
            case "HOLD":
                return HOLD;
            default:
                throw new SimfonieException("Unknown Status: " + name);
        }
    }
}
