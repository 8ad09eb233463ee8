/*
 * Mutable request payload for a subscriber transfer: payroll and financial payment instrument ids,
 * the amount, a remark, the PIN and a direction flag.
 */
package evlabex.com.model.payment;

import evlabex.com.model.RequestModel;

public class TransferData extends RequestModel {

    public String subscriberMsisdn;
    public String payrollPaymentInstrumentId;
    public String financialPaymentInstrumentId;
    public boolean isPaymentInstrumentToWallet;
    public double amount;
    public String remark;
    public String hardwareId;
    public String pinCode;


}
