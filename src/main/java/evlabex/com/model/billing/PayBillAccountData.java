/*
 * Request model for paying a bill account: the payer and PIN, the prepay account, biller and
 * account number, the amount, a remark and a contact number.
 */
package evlabex.com.model.billing;

import evlabex.com.model.RequestModel;

public class PayBillAccountData extends RequestModel{
    public String subscriberMsisdn;
    public String paymentInstrumentId;
    public String pinCode;
    public String prepayAccountId;
    public String accountNumber;
    /**
     * The amount is a plain double, and this class has no currency field.
     */
    public double amount;
    public String remark;
    public String prepayBillerId;
    public String contactMsisdn;

    public boolean isRegistered;
}
