/*
 * Converts QR code kinds to and from strings and integer indexes. Unmatched input returns null, so
 * callers must check the result.
 */
package evlabex.com.enums;

public enum QRcodeType {
    DYNAMIC("DYNAMIC"),
    STATIC("STATIC"),
    NONE("NONE");
    private final String text;

    private QRcodeType(final String text) {
        this.text = text;
    }

    /**
     * Compares against the exact upper-case names. Because toString is not overridden, it returns
     * the same name, so toEnum(x.toString()) returns x.
     */
    public static QRcodeType toEnum(String name) {
        switch (name) {
            case "DYNAMIC":
                return DYNAMIC;
            case "STATIC":
                return STATIC;
            case "NONE":
                return NONE;
            default:
                return null;
        }
    }

    /**
     * Indexes 0 to 2 match the ordinals, and any other index returns null.
     */
    public static QRcodeType toEnum(int index) {
        switch (index) {
            case 0:
                return DYNAMIC;
            case 1:
                return STATIC;
            case 2:
                return NONE;
            default:
                return null;
        }
    }
}
