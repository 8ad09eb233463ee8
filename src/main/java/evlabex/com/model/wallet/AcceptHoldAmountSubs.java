/*
 * Groups the values of an accept-hold-amount request for a subscriber in package-private fields.
 */
package evlabex.com.model.wallet;

import java.util.Date;

import evlabex.com.model.Amount;

public class AcceptHoldAmountSubs {
  String initiatorMsisdn;
  String subscriberMsisd;
  Amount amount;
  String extHoldId;
  String referenceId;
  String user_remark;
  Date deviceDate;
  /**
   * The constructor is package-private, so only classes in evlabex.com.model.wallet can create
   * one; arguments are stored unchanged.
   */
  AcceptHoldAmountSubs(String initiatorMsisdn,String subscriberMsisd,Amount amount,String extHoldId,String referenceId,String user_remark,Date deviceDate){
    this.initiatorMsisdn = initiatorMsisdn;
    this.subscriberMsisd = subscriberMsisd;
    this.amount = amount;
    this.extHoldId = extHoldId;
    this.referenceId = referenceId;
    this.user_remark = user_remark;
    this.deviceDate = deviceDate;
  }
}
