/*
 * Parses the completion reply of an external-to-wallet transfer. Three SoapParser instances run
 * over the same XML, one each for the return, subscriber and transaction elements. The currency is
 * read before any amount, because each Amount is built with that currency. The subscriber names
 * and the required transaction values are read with getString, and their failures propagate from
 * the constructor.
 */
package evlabex.com.model.bank;

import java.util.Date;

import evlabex.com.enums.Currency;
import evlabex.com.enums.TransactionStatus;
import evlabex.com.enums.TransactionType;
import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class ExternalToWalletTransferCompletionResponse {
    public Date transactionDate;
    public Amount grossAmount;
    public Amount netAmount;
    public Amount walletBalance;
    public Currency currency;
    public String firstName;
    public String lastName;
    public String remark;
    public String transactionText;
    public String recipientMsisdn;
    public String transactionId;
    public TransactionStatus transactionStatus;
    public TransactionType transactionType;
    public String referenceId;
    public String referenceNumber;

    public ExternalToWalletTransferCompletionResponse(String xml) throws Exception {
        // This parser is only used at the end, for the two reference fields.
        SoapParser returnSoapParser = new SoapParser(xml, "return", getClass());
        SoapParser subscriberSoapParser = new SoapParser(xml, "subscriber", getClass());
        this.firstName = subscriberSoapParser.getString("firstName");
        this.lastName = subscriberSoapParser.getString("lastName");

        SoapParser transactionSoapParser = new SoapParser(xml, "transaction", getClass());
        // Any exception while reading or mapping currencyCode sets USD instead, so the amounts
        // below still get a currency.
        try {
            this.currency = Currency.getCurrency(transactionSoapParser.getString("currencyCode"));
        }catch (Exception e){
            this.currency = Currency.USD;//Fallback to default currency
        }
        // The date is read with optDate, while transactionId, status, text and type below use
        // getString.
        this.transactionDate = transactionSoapParser.optDate("transactionDate");
        // This and every later getAmount call must come after currency is settled, since each one
        // is handed that currency.
        this.grossAmount = Amount.getAmount(transactionSoapParser.getNodeList("grossAmount"), currency);
        this.transactionId = transactionSoapParser.getString("transactionId");
        this.netAmount = Amount.getAmount(transactionSoapParser.getNodeList("netAmount"), currency);
        this.recipientMsisdn = transactionSoapParser.optString("recipientMsisdn");
        this.remark = transactionSoapParser.optString("remark");
        this.transactionStatus = TransactionStatus.toEnum(transactionSoapParser.getString("transactionStatus"));
        this.transactionText = transactionSoapParser.getString("transactionText");
        this.transactionType = TransactionType.toEnum(transactionSoapParser.getString("transactionType"));
        this.walletBalance = Amount.getAmount(transactionSoapParser.getNodeList("walletBalance"), currency);

        this.referenceId = returnSoapParser.optString("referenceId");
        this.referenceNumber = returnSoapParser.optString("referenceNumber");
    }
}
