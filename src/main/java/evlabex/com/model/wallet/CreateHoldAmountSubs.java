/*
 * Groups the values of a create-hold-amount request in package-private fields that only code in
 * the same package can read.
 */
package evlabex.com.model.wallet;

import java.util.Date;

import evlabex.com.model.Amount;

public class CreateHoldAmountSubs {
  String subscriberMsisdn;
  Amount amount;
  String extHoldId;
  String referenceId;
  String user_remark;
  Date deviceDate;

  /**
   * Package-private constructor that copies each argument into its field unchanged.
   */
  CreateHoldAmountSubs(String subscriberMsisdn,Amount amount,String extHoldId,String referenceId,String user_remark,Date deviceDate){
    this.subscriberMsisdn = subscriberMsisdn;
    this.amount = amount;
    this.extHoldId = extHoldId;
    this.referenceId = referenceId;
    this.user_remark = user_remark;
    this.deviceDate = deviceDate;
  }
}
