/*
 * Converts discount kinds to and from strings and integer indexes, where each constant's text
 * equals its name.
 */
package evlabex.com.enums;

public enum DiscountType {
    FLAT("FLAT"),
    PERCENTAGE("PERCENTAGE"),
    NONE("NONE");

    private final String text;

    private DiscountType(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * An unmatched name returns null rather than a default constant, so callers must check the
     * result before use.
     */
    public static DiscountType toEnum(String name) {
        switch (name) {
            case "FLAT":
                return FLAT;
            case "PERCENTAGE":
                return PERCENTAGE;
            case "NONE":
                return NONE;
            default:
                return null;
        }
    }

    /**
     * Indexes 0, 1 and 2 match the ordinals of FLAT, PERCENTAGE and NONE. Any other index returns
     * null.
     */
    public static DiscountType toEnum(int index) {
        switch (index) {
            case 0:
                return FLAT;
            case 1:
                return PERCENTAGE;
            case 2:
                return NONE;
            default:
                return null;
        }
    }
}
