/*
 * Parses a bank account number enquiry reply, reading the currency code and account name from the
 * return element.
 */
package evlabex.com.model.bank;

import evlabex.com.enums.Currency;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class BankAccountNumberEnquiryResponse {
    public Currency bankAccountCurrency;
    public String bankAccountName;

    public BankAccountNumberEnquiryResponse(String soapString) throws Exception {
        SoapParser bankAccountNumberEnquiry = new SoapParser(soapString, "return", getClass());
        // A failure in reading or mapping currencyCode propagates out of the constructor. The name
        // is read with optString instead.
        this.bankAccountCurrency = Currency.getCurrency(bankAccountNumberEnquiry.getString("currencyCode"));
        this.bankAccountName = bankAccountNumberEnquiry.optString("bankAccountName");
    }
}
