/*
 * Converts payment types between constants, their text and integer indexes, where each text is the
 * same as the constant name. The string and int lookups treat unknown input differently, so
 * callers must handle both behaviours.
 */
package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

public enum PaymentType {
    PAYROLL("PAYROLL"),
    FINANCIAL("FINANCIAL"),
    BANKDEBIT("BANKDEBIT"),
    EXTERNALBA("EXTERNALBA"),
    MC("MC"),
    VISA("VISA"),
    HOLD("HOLD");

    private final String text;

    private PaymentType(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Matches the exact, case-sensitive text from toString. Any unknown text throws
     * SimfonieException with a fixed message that does not include the input, and a null name
     * throws NullPointerException.
     */
    public static PaymentType toEnum(String name) throws SimfonieException {
        switch (name) {
            case "PAYROLL":
                return PAYROLL;
            case "FINANCIAL":
                return FINANCIAL;
            case "BANKDEBIT":
                return BANKDEBIT;
            case "EXTERNALBA":
                return EXTERNALBA;
            case "MC":
                return MC;
            case "VISA":
                return VISA;
            case "HOLD":
                return HOLD;
            default:
                throw new SimfonieException("UNKNOWN PAYMENT TYPE");
        }
    }

    /**
     * Indexes 0 to 6 follow declaration order and match each ordinal, for example 6 gives HOLD.
     * Unlike the string lookup, an out-of-range index such as 7 or -1 does not throw. It falls
     * back to FINANCIAL.
     */
    public static PaymentType toEnum(int index) {
        switch (index) {
            case 0:
                return PAYROLL;
            case 1:
                return FINANCIAL;
            case 2:
                return BANKDEBIT;
            case 3:
                return EXTERNALBA;
            case 4:
                return MC;
            case 5:
                return VISA;
            case 6:
                return HOLD;
            default:
                return FINANCIAL;
        }
    }
}
