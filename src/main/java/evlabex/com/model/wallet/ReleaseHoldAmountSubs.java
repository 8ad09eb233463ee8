/*
 * Groups the values of a release-hold-amount request, including who initiated the release, in
 * package-private fields.
 */
package evlabex.com.model.wallet;

import java.util.Date;

import evlabex.com.enums.HoldReleaseInitiator;
import evlabex.com.model.Amount;

public class ReleaseHoldAmountSubs {

  String subscriberMsisdn;
  Amount amount;
  HoldReleaseInitiator initiatedBy;
  String extHoldId;
  String referenceId;
  String user_remark;
  Date deviceDate;

  /**
   * Package-private constructor, so instances are made only inside evlabex.com.model.wallet;
   * arguments are copied unchanged.
   */
  ReleaseHoldAmountSubs(String subscriberMsisdn, Amount amount, HoldReleaseInitiator initiatedBy, String extHoldId, String referenceId, String user_remark, Date deviceDate){
    this.subscriberMsisdn = subscriberMsisdn;
    this.amount = amount;
    this.initiatedBy = initiatedBy;
    this.extHoldId = extHoldId;
    this.referenceId = referenceId;
    this.user_remark = user_remark;
    this.deviceDate = deviceDate;
  }
}
