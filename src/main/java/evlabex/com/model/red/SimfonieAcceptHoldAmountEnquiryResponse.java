/*
 * Result of an accept-hold-amount enquiry, read from the "return" element of a SOAP response. It
 * holds the debitable, effective, fee and transaction amounts, a remark and the financial wallet
 * balance, and parse failures are thrown to the caller rather than swallowed.
 */
package evlabex.com.model.red;

import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class SimfonieAcceptHoldAmountEnquiryResponse {

    public Amount debitableAmount;

    public Amount effectiveTransactionAmount;

    public String remark;

    public Amount serviceFeeAmount;

    public Amount transactionAmount;

    public Amount walletBalanceFinancial;

    /**
     * Each Amount is built by Amount.getAmount from the node list under the tag of the same name;
     * the remark is the only field read as plain text.
     */
    public SimfonieAcceptHoldAmountEnquiryResponse(String soapString) throws Exception {
        SoapParser soapParser = new SoapParser(soapString, "return", this.getClass());

        debitableAmount = Amount.getAmount(soapParser.getNodeList("debitableAmount"));
        effectiveTransactionAmount = Amount.getAmount(soapParser.getNodeList("effectiveTransactionAmount"));
        remark = soapParser.getString("remark");
        serviceFeeAmount = Amount.getAmount(soapParser.getNodeList("serviceFeeAmount"));
        transactionAmount = Amount.getAmount(soapParser.getNodeList("transactionAmount"));
        walletBalanceFinancial = Amount.getAmount(soapParser.getNodeList("walletBalanceFinancial"));
    }


}
