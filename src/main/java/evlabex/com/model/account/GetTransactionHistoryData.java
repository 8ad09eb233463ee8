/*
 * Holds the parameters of a transaction-history request: the subscriber and payment instrument,
 * how many entries to return from which offset, a search text and a date window.
 */
package evlabex.com.model.account;

import java.util.Date;

import evlabex.com.model.RequestModel;

public class GetTransactionHistoryData extends RequestModel{
    public String subscriberMsisdn;
    public Integer numberOfTransactions;
    public Integer offset;
    public String searchTransaction;
    public String paymentInstrumentId;
    public String pinCode; //not set by the constructor
    public Date dateFrom;
    public Date dateTo;

    /**
     * Every field except pinCode is copied from the arguments, so a caller that needs a PIN must
     * assign it after construction.
     */
    public GetTransactionHistoryData(String subscriberMsisdn, Integer numberOfTransactions, Integer offset, String searchTransaction, String paymentInstrumentId, Date dateFrom, Date dateTo) {
        this.subscriberMsisdn = subscriberMsisdn;
        this.numberOfTransactions = numberOfTransactions;
        this.offset = offset;
        this.searchTransaction = searchTransaction;
        this.paymentInstrumentId = paymentInstrumentId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }
}
