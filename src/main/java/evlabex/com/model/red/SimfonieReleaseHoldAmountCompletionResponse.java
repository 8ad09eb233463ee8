/*
 * Result of completing a release-hold-amount operation, parsed from the "transaction" element of a
 * SOAP response. Besides the amounts, id and date, it records both wallet balances and the hold
 * amount still remaining after the release.
 */
package evlabex.com.model.red;

import java.util.Date;

import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class SimfonieReleaseHoldAmountCompletionResponse {
    public Amount grossAmount;
    public Amount netAmount;
    public Amount remainingHoldAmount;
    public Amount walletBalanceFinancial;
    public Amount walletBalanceHold;

    public String transactionID;
    public Date transactionDate;


    /**
     * Steps run in order and stop at the first exception, which is printed and swallowed. Because
     * remainingHoldAmount is read last, any earlier failure leaves it null while the object is
     * still returned.
     */
    public SimfonieReleaseHoldAmountCompletionResponse(String soapString) {
        try {
            SoapParser transactionSoapParser = new SoapParser(soapString, "transaction", this.getClass());
            grossAmount = Amount.getAmount(transactionSoapParser.getNodeList("grossAmount"));
            netAmount = Amount.getAmount(transactionSoapParser.getNodeList("netAmount"));
            transactionID = transactionSoapParser.getString("transactionId");
            transactionDate = transactionSoapParser.getDate("transactionDate");
            walletBalanceFinancial = Amount.getAmount(transactionSoapParser.getNodeList("walletBalanceFinancial"));
            walletBalanceHold = Amount.getAmount(transactionSoapParser.getNodeList("walletBalanceHold"));
            remainingHoldAmount = Amount.getAmount(transactionSoapParser.getNodeList("remainingHoldAmount"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
