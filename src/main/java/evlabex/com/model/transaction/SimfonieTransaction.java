/*
 * Builds one transaction record from a DOM node by walking its direct children and copying each
 * recognised element into the matching public field. Element text is kept as a string, turned into
 * an enum through TransactionType or TransactionStatus, parsed as a date or double, or passed to
 * Amount.getAmount with the currency seen so far. The currency is a local that changes when
 * currencyCode is met, so the order of child elements decides which currency each amount gets.
 */
package evlabex.com.model.transaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import evlabex.com.enums.Currency;
import evlabex.com.enums.TransactionStatus;
import evlabex.com.enums.TransactionType;
import evlabex.com.model.Amount;
import evlabex.com.network.request.account.TransactionsHistoryRequest;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;

public class SimfonieTransaction {

  public String recipientDevice;
  public String thirdPartyProvider;
  public TransactionType transactionType;
  public Date transactionDate;
  public String billerName;
  public String loyaltyParameters;
  public String remark;
  public String transactionText;
  public Amount serviceFeeAmount;
  /**
   * Stays 0 when the node has no exchangeRate child.
   */
  public double exchangeRate = 0;
  public TransactionStatus transactionStatus;
  public Amount netAmount;
  public Amount exchangedAmount;
  public String transactionId;
  public String referenceId;
  public Amount grossAmount;
  public String sourceClient;
  public String targetClient;
  public String initiatorDevice;
  public String accountNumber;
  public String transactionTypeBusinessName;

  /**
   * Leaves every field at its default: null for objects and 0 for exchangeRate.
   */
  public SimfonieTransaction(){}

  public SimfonieTransaction(Node childNode) throws ParseException, SimfonieException {
      NodeList nodes = childNode.getChildNodes();
      // Default for any amount element that comes before a currencyCode element, or for all
      // amounts when none is present.
      Currency currency = Currency.USD;
      for(int i = 0; i < nodes.getLength(); i++){
        // Children whose names match no case, such as whitespace text nodes, are skipped. A
        // repeated element overwrites the value set by an earlier one.
        switch (nodes.item(i).getNodeName()){
          case "currencyCode": currency = Currency.getCurrency(nodes.item(i).getTextContent()); break;
          case "transactionDate":{
            // The format is chosen by length. A value exactly 25 characters long uses
            // TransactionsHistoryRequest.LOCAL_DATE_FORMAT, and any other length, such as 24, uses
            // the Simfonie format. A mismatch throws ParseException out of the constructor.
            SimpleDateFormat dateFormat = nodes.item(i).getTextContent().length() == 25 ? TransactionsHistoryRequest.LOCAL_DATE_FORMAT : SimfonieConstants.getSimpleDateFormat();
            transactionDate = dateFormat.parse(nodes.item(i).getTextContent());
          }
          break;
          // Uses the currency in effect at this point. If grossAmount comes before currencyCode in
          // the node, it gets USD even when the code names another currency.
          case "grossAmount": grossAmount = Amount.getAmount(nodes.item(i).getChildNodes(),currency); break;
          case "transactionId": transactionId = nodes.item(i).getTextContent(); break;
          case "netAmount": netAmount = Amount.getAmount(nodes.item(i).getChildNodes(),currency); break;
          case "remark": remark = nodes.item(i).getTextContent(); break;
          case "referenceId": referenceId = nodes.item(i).getTextContent(); break;
          case "transactionStatus": transactionStatus = TransactionStatus.toEnum(nodes.item(i).getTextContent()); break;
          case "recipientDevice": recipientDevice = nodes.item(i).getTextContent(); break;
          case "transactionType":{
            transactionType = TransactionType.toEnum(nodes.item(i).getTextContent());
          }
          break;
          // Non-numeric text throws NumberFormatException, which is unchecked and also leaves the
          // constructor.
          case "exchangeRate": exchangeRate = Double.parseDouble(nodes.item(i).getTextContent()); break;
          case "serviceFeeAmount": serviceFeeAmount = Amount.getAmount(nodes.item(i).getChildNodes(),currency); break;
          case "sourceClient": sourceClient = nodes.item(i).getTextContent(); break;
          case "targetClient": targetClient = nodes.item(i).getTextContent(); break;
          case "initiatorDevice": initiatorDevice = nodes.item(i).getTextContent(); break;
          case "exchangedAmount": exchangedAmount = Amount.getAmount(nodes.item(i).getChildNodes(),currency); break;
          case "transactionText": transactionText = nodes.item(i).getTextContent(); break;
          case "thirdPartyProvider": thirdPartyProvider = nodes.item(i).getTextContent(); break;
          case "loyaltyParameters": loyaltyParameters = nodes.item(i).getTextContent(); break;
          case "accountNumber": accountNumber = nodes.item(i).getTextContent(); break;
          case "billerName": billerName = nodes.item(i).getTextContent(); break;
          case "transactionTypeBusinessName": transactionTypeBusinessName = nodes.item(i).getTextContent(); break;
        }
      }
  }
}
