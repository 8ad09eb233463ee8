/*
 * Converts UI languages from ordinal ids to constants and from constants to short language codes.
 */
package evlabex.com.enums;

public enum Language {
    english, foreign, none;

    /**
     * Ids 0 and 1 give english and foreign, and every other id gives none.
     */
    public static Language getLanguage(int id) {
        if (id == english.ordinal()) {
            return english;
        } else if (id == foreign.ordinal()) {
            return foreign;
        } else
            return none;
    }

    /**
     * Returns "en" or "fr", and none or null yields an empty string.
     */
    public static String getLanguageCode(Language language) {
        if (language == english) {
            return "en";
        } else if (language == foreign) {
            return "fr";
        } else
            return "";
    }
}
