/*
 * Converts who releases a hold between ordinal ids, exact strings and names. The int and name
 * methods fall back to OPERATOR, while string parsing throws on anything unknown.
 */
package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

public enum HoldReleaseInitiator {

    HOLD_OWNER, OPERATOR;

    /**
     * Only 0, HOLD_OWNER's ordinal, gives HOLD_OWNER. Every other id, such as 1, 7 or -1, gives
     * OPERATOR.
     */
    public static HoldReleaseInitiator getHoldReleaseeInitiator(int id) {
        if (id == HOLD_OWNER.ordinal()) {
            return HOLD_OWNER;
        } else {
            return OPERATOR;
        }
    }

    /**
     * Accepts only the exact constant names, and any other text throws SimfonieException.
     */
    public static HoldReleaseInitiator fromString(String in) throws SimfonieException {
        switch (in) {
            case "HOLD_OWNER":
                return HoldReleaseInitiator.HOLD_OWNER;
            case "OPERATOR":
                return HoldReleaseInitiator.OPERATOR;
            default:
                throw new SimfonieException("Cannot Parse Response");
        }
    }

    /**
     * Returns the constant's name through the default enum toString. A null initiator also yields
     * "OPERATOR".
     */
    public static String getHoldReleaseeInitiatorName(HoldReleaseInitiator initiator) {
        if (initiator == HoldReleaseInitiator.HOLD_OWNER) {
            return HoldReleaseInitiator.HOLD_OWNER.toString();
        } else
            return HoldReleaseInitiator.OPERATOR.toString();

    }
}
