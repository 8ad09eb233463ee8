/*
 * Maps a transaction status string to a constant. Only the exact string "COMPLETED" gives
 * COMPLETED. Every other value, including an empty or lower-case one, gives RUNNING, and null
 * throws NullPointerException.
 */
package evlabex.com.enums;

public enum TransactionStatus {
    COMPLETED("COMPLETED"),
    RUNNING("RUNNING");

    private final String text;

    private TransactionStatus(final String text) {
        this.text = text;
    }

    public static TransactionStatus toEnum(String name) {
        switch (name) {
            case "COMPLETED":
                return COMPLETED;
            default:
                return RUNNING;
        }
    }

}
