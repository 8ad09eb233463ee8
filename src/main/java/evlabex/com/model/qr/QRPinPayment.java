/*
 * Result of a PIN-confirmed QR payment, built by parsing a SOAP response string. Two SoapParser
 * instances read the same string: one scoped to the "return" element gives the response code and
 * message, and one scoped to "transaction" gives the transaction id, currency code and gross
 * amount.
 */
package evlabex.com.model.qr;

import evlabex.com.model.Amount;
import evlabex.com.model.RequestModel;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class QRPinPayment extends RequestModel {

    public String responseMessage;
    public String transactionId;
    public Amount grossAmount;
    public String currencyCode;
    public String responseCode;

    /**
     * Any parsing exception propagates to the caller, so a partly filled instance is never
     * returned.
     */
    public QRPinPayment(String soapString) throws Exception {
        SoapParser mainReturnParser = new SoapParser(soapString, "return", this.getClass());
        SoapParser transactionParser = new SoapParser(soapString, "transaction", this.getClass());

        responseCode = mainReturnParser.getString("responseCode");
        responseMessage = mainReturnParser.getString("responseMessage");
        currencyCode = transactionParser.getString("currencyCode");
        transactionId = transactionParser.getString("transactionId");
        grossAmount = Amount.getAmount(transactionParser.getNodeList("grossAmount"));
    }
}
