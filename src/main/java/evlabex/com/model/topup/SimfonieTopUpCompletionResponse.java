/*
 * Turns a raw SOAP top-up completion reply into public fields, reading values under the
 * "transaction" element through a SoapParser. The constructor reads the currency code once and
 * attaches it to every Amount it builds. It parses the date with the shared Simfonie date format
 * and treats the three fee fields as optional. Custom parameters come from the whole raw reply
 * rather than the scoped parser.
 */
package evlabex.com.model.topup;

import java.util.Date;

import evlabex.com.enums.Currency;
import evlabex.com.model.Amount;
import evlabex.com.model.CustomParameter;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.utilities.SimfonieConstants;

public class SimfonieTopUpCompletionResponse {

  public Date transactionDate;
  public Amount grossAmount;
  public String transactionID;
  public Amount netAmount;
  public String recipientMsisdn;
  public String remark;
  public String referenceId;
  public Amount walletBalance;
  public CustomParameter[] customParameters;
  public String transactionTypeBusinessName;
  public Amount subscriberFee;
  public Amount merchantFee;
  public Amount purchaseAmount;

  public SimfonieTopUpCompletionResponse(String rawResponse) {
    try {
      SoapParser parser = new SoapParser(rawResponse,"transaction",getClass());
      // Read first because each Amount below is tagged with this currency, so every monetary field
      // shares it.
      Currency currency = Currency.getCurrency(parser.getString("currencyCode"));
      transactionDate = SimfonieConstants.getSimpleDateFormat().parse(parser.getString("transactionDate"));
      grossAmount = new Amount(Double.valueOf(parser.getString("grossAmount")),currency);
      transactionID = parser.getString("transactionId");
      netAmount = new Amount(Double.valueOf(parser.getString("netAmount")),currency);
      recipientMsisdn = parser.optString("recipientMsisdn");
      remark = parser.optString("remark");
      referenceId = parser.optString("referenceId");
      walletBalance = new Amount(Double.valueOf(parser.getString("walletBalance")),currency);
      // Parsed from the full raw reply, not from the "transaction" element that the parser is
      // scoped to.
      customParameters = CustomParameter.parseCustomParameters(rawResponse);
      transactionTypeBusinessName = parser.optString("transactionTypeBusinessName");
      // The fee fields are built only when optString gives a non-null value and otherwise stay
      // null. grossAmount, netAmount and walletBalance are always read through getString.
      if(parser.optString("subscriberFee") != null) subscriberFee = new Amount(Double.valueOf(parser.getString("subscriberFee")),currency);
      if(parser.optString("merchantFee") != null) merchantFee = new Amount(Double.valueOf(parser.getString("merchantFee")),currency);
      if(parser.optString("purchaseAmount") != null) purchaseAmount = new Amount(Double.valueOf(parser.getString("purchaseAmount")),currency);
    }
    catch (Exception e) {
      // Any failure is printed and swallowed, so fields assigned after the failing step stay null
      // and the caller still gets an object.
      e.printStackTrace();
    }
  }

}
