/*
 * Request model for a transfer to an external wallet, holding MSISDNs, PIN, amount, payment
 * instrument, remark and hardawareId. The remark and hardawareId fields start as empty strings
 * rather than null.
 */
package evlabex.com.model.wallet;

import evlabex.com.model.RequestModel;

public class TransferExternalWalletCompletionData extends RequestModel {
  public String recipientMsisdn;
  public String subscriberPin;
  public String subscriberMsisdn;
  public double amount;
  public String paymentInstrumentId;
  public String remark = "";
  public String hardawareId = "";
}
