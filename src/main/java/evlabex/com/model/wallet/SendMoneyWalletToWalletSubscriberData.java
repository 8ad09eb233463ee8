/*
 * Request model for sending money from one subscriber's wallet to another's, with PIN, both
 * MSISDNs, payment instrument, coupon id, amount and remark.
 */
package evlabex.com.model.wallet;

import evlabex.com.model.RequestModel;

public class SendMoneyWalletToWalletSubscriberData extends RequestModel {
  public String subscriberPin;
  public String subscriberMsisdn;
  public String paymentInstrumentId;
  public String recipientMsisdn;
  public String couponId;
  public double amount;
  public String remark;
}
