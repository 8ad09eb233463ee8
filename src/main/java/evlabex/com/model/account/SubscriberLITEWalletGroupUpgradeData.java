/*
 * Holds the subscriber details and document images for a LITE wallet group upgrade request.
 * Callers fill the public fields directly.
 */
package evlabex.com.model.account;

import java.util.Date;

import evlabex.com.enums.DocumentType;
import evlabex.com.enums.Genders;
import evlabex.com.model.RequestModel;

public class SubscriberLITEWalletGroupUpgradeData extends RequestModel {

    /**
     * The text fields start as empty strings rather than null. The dates, subscriberIdType and
     * nationality start as null.
     */
    public String subscriberMsisdn = "";
    public String subscriberFirstName = "";
    public String subscriberLastName = "";
    /**
     * Gender is stored as the Genders ordinal, so reordering the Genders constants changes the
     * number held here.
     */
    public int subscriberGender = Genders.none.ordinal();
    public Date subscriberDateOfBirth;
    public String subscriberIdNumber = "";
    public Date subscriberIdExpiry;
    public DocumentType subscriberIdType;
    public String nationality;
    public String frontImage = "";
    public String rearImage = "";
}
