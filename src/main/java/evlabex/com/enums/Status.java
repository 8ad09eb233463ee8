package evlabex.com.enums;

/**
 * Status of a payment instrument or a biller, as the server sends it. Only ACTIVE billers are
 * offered (SimfonieBiller).
 */
public enum Status {
    ACTIVE, INACTIVE, HOLD;

    /**
     * Names are matched case-sensitively. Any other name, including a differently cased one,
     * gives INACTIVE, so it is never taken for ACTIVE.
     */
    public static Status toEnum(String name) {
        switch (name) {
            case "ACTIVE":
                return ACTIVE;
            case "HOLD":
                return HOLD;
            default:
                return INACTIVE;
        }
    }
}
