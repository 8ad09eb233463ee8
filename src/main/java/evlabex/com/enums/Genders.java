/*
 * Converts gender values between ordinal ids, upper-case strings and display names, with none as
 * the empty or unknown case.
 */
package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

public enum Genders {

    female, male, none;

    /**
     * Ids 0 and 1 give female and male, and every other id gives none.
     */
    public static Genders getGender(int id) {
        if (id == female.ordinal()) {
            return female;
        } else if (id == male.ordinal()) {
            return male;
        } else return none;
    }

    /**
     * Only the exact upper-case strings are accepted, and an empty string maps to none. Any other
     * text, including "Male", throws SimfonieException.
     */
    public static Genders fromString(String in) throws SimfonieException {
        switch (in) {
            case "FEMALE":
                return Genders.female;
            case "MALE":
                return Genders.male;
            case "":
                return Genders.none;
            default:
                throw new SimfonieException("Cannot Parse Response");
        }
    }

    /**
     * Returns a title-case name, and none or null gives an empty string.
     */
    public static String getGenderName(Genders genders) {
        if (genders == male) {
            return "Male";
        } else if (genders == female) {
            return "Female";
        } else
            return "";
    }
}
