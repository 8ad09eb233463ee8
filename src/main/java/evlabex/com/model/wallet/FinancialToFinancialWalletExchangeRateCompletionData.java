/*
 * Request model for a currency exchange between financial wallets, holding rate, amount, source
 * and target Currency, subscriber MSISDN, PIN and hardware id.
 */
package evlabex.com.model.wallet;

import evlabex.com.enums.Currency;
import evlabex.com.model.RequestModel;

public class FinancialToFinancialWalletExchangeRateCompletionData extends RequestModel {
  public double exchangeRate;
  public double amount;
  public Currency currencySource;
  public Currency currencyTarget;
  public String subscriberMSISDN;
  public String pinCode;
  public String hardwareId;
}
