/*
 * Converts service provider status filters between constants, upper-case strings and indexes. all
 * stands for no filter and is the fallback for every unknown input.
 */
package evlabex.com.enums;

public enum ServiceProviderStatus {
    all, active, inactive;


    /**
     * all becomes an empty string, so stringToEnum("") returns all again through its default
     * branch, and every constant round-trips. A null status throws NullPointerException.
     */
    public static String enumToString(ServiceProviderStatus status) {
        switch (status) {
            case all:
                return "";
            case active:
                return "ACTIVE";
            case inactive:
                return "INACTIVE";
            default:
                return "";
        }
    }

    /**
     * Only "ACTIVE" and "INACTIVE" are recognised, and any other string, including lower-case
     * forms, gives all.
     */
    public static ServiceProviderStatus stringToEnum(String status) {
        switch (status) {
            case "ACTIVE":
                return active;
            case "INACTIVE":
                return inactive;
            default:
                return all;

        }
    }


    /**
     * Indexes 0 to 2 match the ordinals, and an out-of-range index gives all.
     */
    public static ServiceProviderStatus stringToEnum(int status) {
        switch (status) {
            case 0:
                return all;
            case 1:
                return active;
            case 2:
                return inactive;
            default:
                return all;

        }
    }
}
