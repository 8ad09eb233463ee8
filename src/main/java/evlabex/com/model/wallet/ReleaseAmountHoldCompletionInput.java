/*
 * Holds the inputs for completing the release of an amount hold. The release initiator and the
 * other values are set by the constructor, while the wallet PIN is kept private behind getPin and
 * setPin.
 */
package evlabex.com.model.wallet;

import java.util.Date;

import evlabex.com.enums.HoldReleaseInitiator;
import evlabex.com.model.Amount;

public class ReleaseAmountHoldCompletionInput {
  public String subscriberMsisdn;
  public Amount amount;
  /**
   * The party that triggers the release, as a HoldReleaseInitiator value.
   */
  public HoldReleaseInitiator initiator;
  public String extHoldId;
  public String referenceId;
  public String userRemark;
  public Date deviceDate;
  /**
   * Not a constructor argument, so it stays null until setPin is called.
   */
  private String subscriberWalletPIN;

  public ReleaseAmountHoldCompletionInput(String subscriberMsisdn, Amount amount, HoldReleaseInitiator initiator, String extHoldId, String referenceId, String userRemark, Date deviceDate) {
    this.subscriberMsisdn = subscriberMsisdn;
    this.amount = amount;
    this.initiator = initiator;
    this.extHoldId = extHoldId;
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
