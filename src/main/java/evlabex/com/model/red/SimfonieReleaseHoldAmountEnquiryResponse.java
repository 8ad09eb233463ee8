/*
 * Result of a release-hold-amount enquiry, read from the "return" element of a SOAP response. It
 * holds the debitable, effective, fee and transaction amounts, a remark, both wallet balances and
 * the remaining hold amount.
 */
package evlabex.com.model.red;

import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class SimfonieReleaseHoldAmountEnquiryResponse {

    public Amount debitableAmount;

    public Amount effectiveTransactionAmount;

    public String remark;

    public Amount serviceFeeAmount;

    public Amount transactionAmount;

    public Amount walletBalanceFinancial;

    public Amount walletBalanceHold;

    public Amount remainingHoldAmount;

    /**
     * Parse failures are thrown out of the constructor rather than caught. Each Amount comes from
     * Amount.getAmount over the node list of its tag, and remark is the only field read as plain
     * text.
     */
    public SimfonieReleaseHoldAmountEnquiryResponse(String soapString) throws Exception {
        SoapParser soapParser = new SoapParser(soapString, "return", this.getClass());

        debitableAmount = Amount.getAmount(soapParser.getNodeList("debitableAmount"));
        effectiveTransactionAmount = Amount.getAmount(soapParser.getNodeList("effectiveTransactionAmount"));
        remark = soapParser.getString("remark");
        serviceFeeAmount = Amount.getAmount(soapParser.getNodeList("serviceFeeAmount"));
        transactionAmount = Amount.getAmount(soapParser.getNodeList("transactionAmount"));
        walletBalanceFinancial = Amount.getAmount(soapParser.getNodeList("walletBalanceFinancial"));
        walletBalanceHold = Amount.getAmount(soapParser.getNodeList("walletBalanceHold"));
        remainingHoldAmount = Amount.getAmount(soapParser.getNodeList("remainingHoldAmount"));
    }
}
