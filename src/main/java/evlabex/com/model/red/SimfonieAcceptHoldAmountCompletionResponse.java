/*
 * Result of completing an accept-hold-amount operation, parsed from the "transaction" element of a
 * SOAP response string. It reads the gross and net amounts, the transaction id and date, and the
 * financial wallet balance, in that order.
 */
package evlabex.com.model.red;

import java.util.Date;

import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class SimfonieAcceptHoldAmountCompletionResponse {
    public Amount grossAmount;
    public Amount netAmount;
    public Amount walletBalanceFinancial;
    public String transactionID;
    public Date transactionDate;

    public SimfonieAcceptHoldAmountCompletionResponse(String soapString) {
        try {
            SoapParser transactionSoapParser = new SoapParser(soapString, "transaction", this.getClass());
            grossAmount = Amount.getAmount(transactionSoapParser.getNodeList("grossAmount"));
            netAmount = Amount.getAmount(transactionSoapParser.getNodeList("netAmount"));
            transactionID = transactionSoapParser.getString("transactionId");
            transactionDate = transactionSoapParser.getDate("transactionDate");
            walletBalanceFinancial = Amount.getAmount(transactionSoapParser.getNodeList("walletBalanceFinancial"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
