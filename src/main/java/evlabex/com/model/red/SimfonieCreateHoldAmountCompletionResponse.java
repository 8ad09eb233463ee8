/*
 * Result of completing a create-hold-amount operation, built either by parsing the "transaction"
 * element of a SOAP response or directly from supplied values. Neither constructor fills every
 * field. The parsing constructor never sets subscriberFee or remark. The value constructor leaves
 * currencyCode, transactionStatus, transactionText, transactionTypeBusinessName, transactionType
 * and remark null.
 */
package evlabex.com.model.red;

import java.util.Date;

import evlabex.com.enums.Currency;
import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class SimfonieCreateHoldAmountCompletionResponse {

    public Currency currencyCode;

    public Date transactionDate;

    public Amount grossAmount;

    public String transactionID;

    public Amount netAmount;

    public Amount subscriberFee;

    public String transactionStatus;

    public String transactionText;

    public String transactionTypeBusinessName;

    public String transactionType;

    public Amount walletBalanceFinancial;

    public Amount walletBalanceHold;

    public String remark;


    /**
     * Steps run in order and stop at the first exception, which is printed and swallowed. Every
     * field after the failing step stays null, and the instance is still returned.
     */
    public SimfonieCreateHoldAmountCompletionResponse(String soapString) {
        try {
            SoapParser transactionSoapParser = new SoapParser(soapString, "transaction", this.getClass());
            // Currency.valueOf needs the exact enum constant name, so an unknown or differently
            // cased code throws IllegalArgumentException. Because this is the first field read,
            // that failure leaves all later fields null.
            currencyCode = Currency.valueOf(transactionSoapParser.getString("currencyCode"));
            transactionDate = transactionSoapParser.getDate("transactionDate");
            grossAmount = Amount.getAmount(transactionSoapParser.getNodeList("grossAmount"));
            transactionID = transactionSoapParser.getString("transactionId");
            netAmount = Amount.getAmount(transactionSoapParser.getNodeList("netAmount"));
            transactionStatus = transactionSoapParser.getString("transactionStatus");
            transactionText = transactionSoapParser.getString("transactionText");
            transactionTypeBusinessName = transactionSoapParser.getString("transactionTypeBusinessName");
            transactionType = transactionSoapParser.getString("transactionType");
            walletBalanceFinancial = Amount.getAmount(transactionSoapParser.getNodeList("walletBalanceFinancial"));
            walletBalanceHold = Amount.getAmount(transactionSoapParser.getNodeList("walletBalanceHold"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only the seven values passed in, with no parsing and nothing that can throw.
     */
    public SimfonieCreateHoldAmountCompletionResponse(Amount grossAmount, Amount netAmount, Amount subscriberFee, String transactionID, Date transactionDate, Amount walletBalanceFinancial, Amount walletBalanceHold) {
        this.grossAmount = grossAmount;
        this.netAmount = netAmount;
        this.subscriberFee = subscriberFee;
        this.transactionID = transactionID;
        this.transactionDate = transactionDate;
        this.walletBalanceFinancial = walletBalanceFinancial;
        this.walletBalanceHold = walletBalanceHold;
    }

}
