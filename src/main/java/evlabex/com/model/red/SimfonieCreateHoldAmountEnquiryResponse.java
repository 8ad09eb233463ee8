/*
 * Result of a create-hold-amount enquiry, read from the "return" element of a SOAP response. It
 * holds the debitable, effective, fee and transaction amounts, a remark, and both the financial
 * and hold wallet balances.
 */
package evlabex.com.model.red;

import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class SimfonieCreateHoldAmountEnquiryResponse {

    public Amount debitableAmount;

    public Amount effectiveTransactionAmount;

    public String remark;

    public Amount serviceFeeAmount;

    public Amount transactionAmount;

    public Amount walletBalanceFinancial;

    public Amount walletBalanceHold;

    /**
     * Reads the same tags as the accept-hold enquiry plus walletBalanceHold. Any parsing exception
     * propagates to the caller, so a partly filled instance never escapes.
     */
    public SimfonieCreateHoldAmountEnquiryResponse(String soapString) throws Exception {
        SoapParser soapParser = new SoapParser(soapString, "return", this.getClass());

        debitableAmount = Amount.getAmount(soapParser.getNodeList("debitableAmount"));
        effectiveTransactionAmount = Amount.getAmount(soapParser.getNodeList("effectiveTransactionAmount"));
        remark = soapParser.getString("remark");
        serviceFeeAmount = Amount.getAmount(soapParser.getNodeList("serviceFeeAmount"));
        transactionAmount = Amount.getAmount(soapParser.getNodeList("transactionAmount"));
        walletBalanceFinancial = Amount.getAmount(soapParser.getNodeList("walletBalanceFinancial"));
        walletBalanceHold = Amount.getAmount(soapParser.getNodeList("walletBalanceHold"));
    }
}
