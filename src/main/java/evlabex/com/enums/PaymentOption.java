/*
 * Turns integer indexes into payment options. Index 1 gives CARD and 2 gives BANK_ACCOUNT. Every
 * other index, including 0, UNKNOWN's ordinal, throws SimfonieException, so toEnum never returns
 * UNKNOWN.
 */
package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

public enum PaymentOption {UNKNOWN, CARD, BANK_ACCOUNT;
    public static PaymentOption toEnum(int index) throws SimfonieException {
        switch (index) {
            case 1:
                return CARD;
            case 2:
                return BANK_ACCOUNT;
            default:
                throw new SimfonieException("Unknown Ordinal for PaymentOption: " + index);
        }
    }}
