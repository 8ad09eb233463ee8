/*
 * Parses wallet request actions from either their names or their ordinals. Unknown input throws
 * SimfonieException instead of returning a default.
 */
package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

public enum RequestAction {
    DEPOSIT, WITHDRAW;

    /**
     * Matching is exact and case-sensitive. Any other text throws with the rejected value in the
     * message, and a null action throws NullPointerException.
     */
    public static RequestAction getRequestAction(String action) throws SimfonieException {

        switch (action) {
            case "DEPOSIT":
                return RequestAction.DEPOSIT;
            case "WITHDRAW":
                return RequestAction.WITHDRAW;
            default:
                throw new SimfonieException("Unknown Currency: " + action);
        }
    }

    /**
     * 0 gives DEPOSIT and 1 gives WITHDRAW, matching the ordinals. Any other number throws with
     * that number in the message.
     */
    public static RequestAction getRequestAction(int action) throws SimfonieException {

        switch (action) {
            case 0:
                return RequestAction.DEPOSIT;
            case 1:
                return RequestAction.WITHDRAW;
            default:
                throw new SimfonieException("Unknown Ordinal for Currency: " + action);
        }
    }

}
