/*
 * Request model for moving money from a wallet to an account at an external bank. It carries
 * session and token data, PIN, target bank and account details, amount, PaymentOption and
 * reference number.
 */
package evlabex.com.model.wallet;

import evlabex.com.enums.PaymentOption;
import evlabex.com.model.RequestModel;

public class TransferWalletToExternalBankCompletionData extends RequestModel {
  public String userId;
  public String sessionId;
  public String subscriberMsisdn;
  public String tokenId;
  public String pinCode;
  /**
   * Held as a plain int code, unlike the Currency enum used by other request models;
   * paymentInstrumentType is likewise an int.
   */
  public int currency;
  public String targetBank;
  public double amount;
  public String bankUserId;
  public String bankAccountNumber;
  public PaymentOption paymentOption;
  public int paymentInstrumentType;
  public String referenceNumber;
  public String remark;
  public String hardwareId;
}
