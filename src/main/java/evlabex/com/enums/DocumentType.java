/*
 * Converts identity document kinds between constants, display names, two-letter codes and ordinal
 * ids. getDocumentTypeName and getDocumentCode go from a constant to text. fromString parses
 * either of those texts back into a constant, and getDocumentType turns an integer id into a
 * constant by comparing it with ordinals. Because ids are ordinals, reordering the constants
 * changes what a stored id maps to.
 */
package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

public enum DocumentType {
    national_id, drivers_licence, military_card, proferssional_card, residence_permit_card, consulate_card, refugee_card,
    passport, monk_card, employement_book, stamped_letter, none;

    /**
     * Each constant has its own case, and none maps to an empty string. A null argument throws
     * NullPointerException from the enum switch, so the default branch is reached by no constant.
     */
    public static String getDocumentTypeName(DocumentType documentType) {
        switch (documentType) {
            case national_id:
                return "National ID";
            case drivers_licence:
                return "Drivers Licence";
            case military_card:
                return "Military Card";
            case proferssional_card:
                return "Professional Card";
            case residence_permit_card:
                return "Residence Permit Card";
            case consulate_card:
                return "Consulate Card";
            case refugee_card:
                return "Refugee Card";
            case passport:
                return "Passport";
            case monk_card:
                return "Monk Card";
            case employement_book:
                return "Employment Book";
            case stamped_letter:
                return "Stamped letter";
            case none:
                return "";
            default:
                return null;
        }
    }

    /**
     * Returns the two-letter code that fromString also accepts, for example passport gives "pp"
     * and parses back to passport. The constant none gives an empty string, which fromString
     * rejects.
     */
    public static String getDocumentCode(DocumentType documentType) {
        switch (documentType) {
            case national_id:
                return "ni";
            case drivers_licence:
                return "dl";
            case military_card:
                return "mc";
            case proferssional_card:
                return "pc";
            case residence_permit_card:
                return "rp";
            case consulate_card:
                return "cc";
            case refugee_card:
                return "rg";
            case passport:
                return "pp";
            case monk_card:
                return "mk";
            case employement_book:
                return "eb";
            case stamped_letter:
                return "sl";
            case none:
                return "";
            default:
                return null;
        }
    }

    /**
     * Compares id with each ordinal in turn, but stamped_letter is never tested on its own. It is
     * reached only through the final else. Example: id 10, which is stamped_letter's ordinal,
     * matches no test and falls through to stamped_letter. Id 11 returns none, and any
     * out-of-range id such as -1 or 50 also returns stamped_letter.
     */
    public static DocumentType getDocumentType(int id) {

        if (id == DocumentType.national_id.ordinal()) {
            return DocumentType.national_id;
        } else if (id == DocumentType.drivers_licence.ordinal()) {
            return DocumentType.drivers_licence;
        } else if (id == DocumentType.military_card.ordinal()) {
            return DocumentType.military_card;
        } else if (id == DocumentType.proferssional_card.ordinal()) {
            return DocumentType.proferssional_card;
        } else if (id == DocumentType.residence_permit_card.ordinal()) {
            return DocumentType.residence_permit_card;
        } else if (id == DocumentType.consulate_card.ordinal()) {
            return DocumentType.consulate_card;
        } else if (id == DocumentType.refugee_card.ordinal()) {
            return DocumentType.refugee_card;
        } else if (id == DocumentType.passport.ordinal()) {
            return DocumentType.passport;
        } else if (id == DocumentType.monk_card.ordinal()) {
            return DocumentType.monk_card;
        } else if (id == DocumentType.employement_book.ordinal()) {
            return DocumentType.employement_book;
        } else if (id == DocumentType.none.ordinal()) {
            return DocumentType.none;
        } else
            return DocumentType.stamped_letter;
    }

    /**
     * Accepts either the code or the display name, so "pp" and "Passport" both give passport.
     * Stamped letter is matched with a capital or a lowercase "l". Matching is exact and
     * case-sensitive. An empty string, the text produced for none, throws SimfonieException, and a
     * null input throws NullPointerException.
     */
    public static DocumentType fromString(String in) throws SimfonieException {
        switch (in) {
            case "ni":
            case "National ID":
                return DocumentType.national_id;
            case "dl":
            case "Drivers Licence":
                return DocumentType.drivers_licence;
            case "mc":
            case "Military Card":
                return DocumentType.military_card;
            case "pc":
            case "Professional Card":
                return DocumentType.proferssional_card;
            case "rp":
            case "Residence Permit Card":
                return DocumentType.residence_permit_card;
            case "cc":
            case "Consulate Card":
                return DocumentType.consulate_card;
            case "rg":
            case "Refugee Card":
                return DocumentType.refugee_card;
            case "pp":
            case "Passport":
                return DocumentType.passport;
            case "mk":
            case "Monk Card":
                return DocumentType.monk_card;
            case "eb":
            case "Employment Book":
                return DocumentType.employement_book;
            case "sl":
            case "Stamped Letter":
            case "Stamped letter":
                return DocumentType.stamped_letter;
            default:
                throw new SimfonieException("Cannot Parse Response");
        }
    }

}
