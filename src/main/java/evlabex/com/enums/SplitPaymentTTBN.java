/*
 * Maps the transaction type labels of split payments between constants, their descriptive label
 * strings and integer indexes. NONE is the fallback for any unknown input in all lookups.
 */
package evlabex.com.enums;

public enum SplitPaymentTTBN {
    MPSQR("Merchant Payment Static QR"),
    MPDQR("Merchant Payment Dynamic QR"),
    NONE("NONE");
    /**
     * Holds the descriptive label passed to the constructor. The methods below use literal strings
     * in their switches rather than reading this field.
     */
    private String transactionType;

    SplitPaymentTTBN(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Matches the full descriptive label exactly, so "MPSQR" itself, unknown text or an empty
     * string all give NONE. A null name throws NullPointerException.
     */
    public static SplitPaymentTTBN toEnum(String name) {
        switch (name) {
            case "Merchant Payment Static QR":
                return MPSQR;
            case "Merchant Payment Dynamic QR":
                return MPDQR;
            case "NONE":
                return NONE;
            default:
                return NONE;
        }
    }

    /**
     * Returns the same label that toEnum(String) accepts, so each constant round-trips. NONE and
     * any unmatched constant produce "NONE".
     */
    public static String getName(SplitPaymentTTBN ttbn) {
        switch (ttbn) {
            case MPSQR:
                return "Merchant Payment Static QR";
            case MPDQR:
                return "Merchant Payment Dynamic QR";
            default:
                return "NONE";
        }
    }

    /**
     * Indexes 0 to 2 match the ordinals, and any other index gives NONE.
     */
    public static SplitPaymentTTBN toEnum(int index) {
        switch (index) {
            case 0:
                return MPSQR;
            case 1:
                return MPDQR;
            case 2:
                return NONE;
            default:
                return NONE;
        }
    }
}
