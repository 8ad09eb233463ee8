/*
 * Holds the inputs for completing the creation of an amount hold, including how long the hold
 * lasts, with the wallet PIN stored separately.
 */
package evlabex.com.model.wallet;

import java.util.Date;

import evlabex.com.model.Amount;

public class CreateAmountHoldCompletionInput {
  String subscriberMsisdn;
  Amount amount;
  String extHoldId;
  /**
   * Stored as given; the constructor does not check it for zero or negative values.
   */
  int holdDuration;
  String referenceId;
  String userRemark;
  Date deviceDate;
  /**
   * Exposed through getPin and setPin rather than by its own name. It is not set by the
   * constructor, so it is null until setPin runs.
   */
  private String subscriberWalletPIN;

  public CreateAmountHoldCompletionInput(String subscriberMsisdn, Amount amount, String extHoldId, int holdDuration, String referenceId, String userRemark, Date deviceDate) {
    this.subscriberMsisdn = subscriberMsisdn;
    this.amount = amount;
    this.extHoldId = extHoldId;
    this.holdDuration = holdDuration;
    this.referenceId = referenceId;
    this.userRemark = userRemark;
    this.deviceDate = deviceDate;
  }

  public String getPin() {
    return subscriberWalletPIN;
  }
  public void setPin(String pin) {
    this.subscriberWalletPIN = pin;
  }
}
