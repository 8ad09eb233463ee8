/*
 * Holds the access values a caller supplies, as one of two nested variants: WithMrzDetails keeps a
 * document number, date of birthday and date of expiry, while WithCan keeps one CAN string. Each
 * stores its strings exactly as passed, with no check of format, emptiness or null.
 */
package com.ralbevan.emrtd;

public abstract class AccessInformation {
  public static class WithMrzDetails extends AccessInformation {

    private final String documentNumber;
    private final String dateOfBirthday;
    private final String dateOfExpiry;

    public WithMrzDetails(String documentNumber, String dateOfBirthday, String dateOfExpiry) {
      this.documentNumber = documentNumber;
      this.dateOfBirthday = dateOfBirthday;
      this.dateOfExpiry = dateOfExpiry;
    }

    public String getDateOfBirthday() {
      return dateOfBirthday;
    }

    public String getDateOfExpiry() {
      return dateOfExpiry;
    }

    public String getDocumentNumber() {
      return documentNumber;
    }
  }

  public static class WithCan extends AccessInformation {
    private final String can;

    public WithCan(String can) {
      this.can = can;
    }

    public String getCan() {
      return can;
    }
  }
}
