/*
 * Parses the enquiry reply for an external-to-wallet transfer. It reads the subscriber name and
 * the amounts, currency and bank name from the return element, and then bank session and token
 * details. Everything except the bankDetails block fails the constructor on error.
 */
package evlabex.com.model.bank;

import evlabex.com.enums.Currency;
import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class ExternalToWalletTransferEnquiryResponse {
    public Amount grossAmount;
    public Amount netAmount;
    public Currency currency;
    public String referenceNumber;
    public String firstName;
    public String lastName;
    public String bankName;
    public String sessionId;
    public String tokenId;
    public String bankUserId;
    public String tokenType;
    public String userId;

    public ExternalToWalletTransferEnquiryResponse(String xml) throws Exception {
        SoapParser returnSoapParser = new SoapParser(xml, "return", getClass());
        SoapParser subscriberSoapParser = new SoapParser(xml, "subscriber", getClass());
        this.firstName = subscriberSoapParser.getString("firstName");
        this.lastName = subscriberSoapParser.getString("lastName");

        this.currency = Currency.getCurrency(returnSoapParser.getString("currencyCode"));
        // Both amounts are built without a currency. The two assignments after them set it, so
        // they must stay after both getAmount calls.
        this.grossAmount = Amount.getAmount(returnSoapParser.getNodeList("grossAmount"));
        this.netAmount = Amount.getAmount(returnSoapParser.getNodeList("netAmount"));
        this.grossAmount.currency = this.currency;
        this.netAmount.currency = this.currency;
        this.referenceNumber = returnSoapParser.optString("referenceNumber");
        // The bank name comes from the return element's "name" child.
        this.bankName = returnSoapParser.optString("name");

        // Any failure here is printed and swallowed, so a missing bankDetails element does not
        // fail the constructor. Fields not yet read when the failure happens stay null.
        try {
            SoapParser bankDetails = new SoapParser(xml, "bankDetails", getClass());
            this.sessionId = bankDetails.optString("sessionId");
            this.tokenId = bankDetails.optString("tokenId");
            this.bankUserId = bankDetails.optString("bankUserId");
            this.tokenType = bankDetails.optString("tokenType");
            this.userId = bankDetails.optString("userId");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
