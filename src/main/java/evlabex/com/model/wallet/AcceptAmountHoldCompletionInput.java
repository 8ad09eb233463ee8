/*
 * Holds the inputs for completing the acceptance of an amount hold. The initiator and subscriber
 * MSISDNs, amount, external hold id, reference, remark and device date are set once by the
 * constructor, while the PIN is kept private behind getPin and setPin.
 */
package evlabex.com.model.wallet;

import java.util.Date;

import evlabex.com.model.Amount;

public class AcceptAmountHoldCompletionInput {
  public String initiatorMsisdn;
  public String subscriberMsisdn;
  public Amount amount;
  public String extHoldId;
  public String referenceId;
  public String userRemark;
  public Date deviceDate;
  /**
   * Not a constructor argument, so it is null until setPin is called.
   */
  private String pin;

  public AcceptAmountHoldCompletionInput(String initiatorMsisdn, String subscriberMsisdn, Amount amount, String extHoldId, String referenceId, String userRemark, Date deviceDate) {
    this.initiatorMsisdn = initiatorMsisdn;
    this.subscriberMsisdn = subscriberMsisdn;
    this.amount = amount;
    this.extHoldId = extHoldId;
    this.referenceId = referenceId;
    this.userRemark = userRemark;
    this.deviceDate = deviceDate;
  }

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }
}
