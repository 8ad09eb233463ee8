/*
 * Converts service provider type filters between constants, strings and indexes, with all written
 * as an empty string.
 */
package evlabex.com.enums;

public enum ServiceProviderType {
    all, telco;


    public static String enumToString(ServiceProviderType type) {
        switch (type) {
            case all:
                return "";
            case telco:
                return "TELCO";
            default:
                return "";
        }
    }

    /**
     * Only "TELCO" gives telco. Any other string, including the empty string from
     * enumToString(all), gives all, so both constants round-trip.
     */
    public static ServiceProviderType stringToEnum(String type) {
        switch (type) {
            case "TELCO":
                return telco;
            default:
                return all;

        }
    }


    /**
     * Index 0 gives all, while 1 and every out-of-range index give telco, which differs from the
     * string fallback.
     */
    public static ServiceProviderType stringToEnum(int type) {
        switch (type) {
            case 0:
                return all;
            case 1:
                return telco;
            default:
                return telco;

        }
    }
}
