/*
 * Carries the inputs of a top-up completion request. All fields except the PIN are fixed at
 * construction and readable only within this package, while the PIN is held privately and reached
 * through getPin and setPin.
 */
package evlabex.com.model.topup;

import java.util.Date;

import evlabex.com.model.CustomParameter;

public class TopUpCompletionInput{


  /**
   * Not set by the constructor, so it stays null until setPin is called.
   */
  private String pin;
  String subscriberMsisdn;
  String recipientMsisdn;
  double topupAmount;
  String paymentInstrumentId;
  String transactionTypeBusinessName;
  Date deviceDate;
  String serviceProvider;
  String referenceId;
  String remark;
  CustomParameter[] customParameters;

  /**
   * Stores each argument as given without checks, so a zero or negative topupAmount is kept as is.
   */
  public TopUpCompletionInput(String subscriberMsisdn, String recipientMsisdn, double topupAmount, String paymentInstrumentId,String transactionTypeBusinessName,
                              Date deviceDate,String serviceProvider, String referenceId,String remark, CustomParameter[] customParameters) {
    this.subscriberMsisdn = subscriberMsisdn;
    this.recipientMsisdn = recipientMsisdn;
    this.topupAmount = topupAmount;
    this.paymentInstrumentId = paymentInstrumentId;
    this.transactionTypeBusinessName = transactionTypeBusinessName;
    this.deviceDate = deviceDate;
    this.serviceProvider = serviceProvider;
    this.referenceId = referenceId;
    this.remark = remark;
    this.customParameters = customParameters;
  }


  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }
}
