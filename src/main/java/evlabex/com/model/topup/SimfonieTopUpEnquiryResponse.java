/*
 * Holds the amounts, user and custom parameters returned by a top-up enquiry. It is built either
 * from values already in hand or by parsing a raw SOAP reply scoped to its "return" element.
 */
package evlabex.com.model.topup;

import evlabex.com.model.Amount;
import evlabex.com.model.CustomParameter;
import evlabex.com.model.account.User;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class SimfonieTopUpEnquiryResponse {
  public Amount transactionAmount;
  public Amount serviceFeeAmount;
  public Amount debitableAmount;
  public Amount effectiveTransactionAmount;
  public User user;
  public CustomParameter[] customParameters;
  public Amount walletBalance;
  /**
   * Stores each argument as given; this is the only constructor that sets walletBalance.
   */
  public SimfonieTopUpEnquiryResponse(Amount transactionAmount, Amount serviceFeeAmount, Amount debitableAmount, Amount effectiveTransactionAmount,
                                      User user,Amount walletBalance, CustomParameter[] customParameters) {
    this.transactionAmount = transactionAmount;
    this.serviceFeeAmount = serviceFeeAmount;
    this.debitableAmount = debitableAmount;
    this.effectiveTransactionAmount = effectiveTransactionAmount;
    this.user = user;
    this.walletBalance = walletBalance;
    this.customParameters = customParameters;
  }

  /**
   * Parsing errors propagate to the caller as Exception instead of being caught here.
   */
  public SimfonieTopUpEnquiryResponse(String rawResponse) throws Exception {
    SoapParser parser = new SoapParser(rawResponse,"return",getClass());
    transactionAmount = Amount.getAmount(parser.getNodeList("transactionAmount"));
    serviceFeeAmount = Amount.getAmount(parser.getNodeList("serviceFeeAmount"));
    debitableAmount = Amount.getAmount(parser.getNodeList("debitableAmount"));
    effectiveTransactionAmount = Amount.getAmount(parser.getNodeList("effectiveTransactionAmount"));
    // The user is parsed only when a user value is present. It uses a second parser rooted at the
    // "user" element, so its fields are read from that subtree.
    if(parser.optString("user") != null) user = new User(new SoapParser(rawResponse,"user",getClass()));
    // Custom parameters are read from the full raw reply.
    customParameters = CustomParameter.parseCustomParameters(rawResponse);
  }
}
