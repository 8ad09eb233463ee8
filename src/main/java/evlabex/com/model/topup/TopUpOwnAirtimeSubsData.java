/*
 * Request model for topping up airtime, holding the subscriber's PIN and MSISDN, payment
 * instrument, recipient, amount, own-account flag and remark.
 */
package evlabex.com.model.topup;

import evlabex.com.model.RequestModel;

public class TopUpOwnAirtimeSubsData extends RequestModel {
  public String subscriberPin;
  public String subscriberMsisdn;
  public String paymentInstrumentId;
  public String recipientMsisdn;
  public double topupAmount;
  public boolean isOwnAcount;
  public String remark;
}
