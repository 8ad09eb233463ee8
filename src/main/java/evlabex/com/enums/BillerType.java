/*
 * Maps biller categories between enum constants, display text and integer indexes. toString gives
 * the display text, and toEnum(String) turns that text back into a constant. toEnum(int) takes
 * positions 0 to 4 in declaration order.
 */
package evlabex.com.enums;

public enum BillerType {
    ALL("ALL"),
    TELCO("Telco"),
    ISP("ISP"),
    GAMES("Games"),
    CABLE_TV("Cable TV");

    private final String text;

    private BillerType(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Matches the exact, case-sensitive display text, so toEnum(CABLE_TV.toString()) returns
     * CABLE_TV. Any other string falls back to TELCO instead of failing, and a null name throws
     * NullPointerException from the string switch.
     */
    public static BillerType toEnum(String name) {
        switch (name) {
            case "ALL":
                return ALL;
            case "Telco":
                return TELCO;
            case "ISP":
                return ISP;
            case "Games":
                return GAMES;
            case "Cable TV":
                return CABLE_TV;
            default:
                return TELCO;
        }
    }

    /**
     * Index 0 is ALL and index 4 is CABLE_TV, matching each constant's ordinal. Any out-of-range
     * index, such as -1 or 9, also yields CABLE_TV.
     */
    public static BillerType toEnum(int index) {
        switch (index) {
            case 0:
                return ALL;
            case 1:
                return TELCO;
            case 2:
                return ISP;
            case 3:
                return GAMES;
            case 4:
                return CABLE_TV;
            default:
                return CABLE_TV;
        }
    }
}
