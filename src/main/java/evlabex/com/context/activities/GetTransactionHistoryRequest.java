/*
 * Requests a page of the subscriber's transaction history once the PIN is known. The PIN hook logs
 * an enter event and stores the PIN in the request data. buildRequest logs a server call and hands
 * the request object the MSISDN, count, offset, search text, payment instrument, date range and
 * PIN. executeRequest then runs it through executeComplete.
 */
package evlabex.com.context.activities;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.model.account.GetTransactionHistoryData;
import evlabex.com.network.request.account.TransactionsHistoryRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.utilities.SimfonieLog;

public class GetTransactionHistoryRequest extends SimfonieRequestActivity {
    TransactionsHistoryRequest simfonieTransactionRequest = new TransactionsHistoryRequest();

    @Override
    protected void onPinCodeReceived(String pinCode) {
        new SimfonieLog(this).log("get_transaction_history", SimfonieLog.Action.enter);
        GetTransactionHistoryData data = (GetTransactionHistoryData) getRequestDataObject();
        data.pinCode = pinCode;
    }

    @Override
    protected ResponseHolder executeRequest() {
        return simfonieTransactionRequest.executeComplete(this);
    }

    @Override
    protected void buildRequest() {

        if (simfonieTransactionRequest == null) {
            simfonieTransactionRequest = new TransactionsHistoryRequest();
        }
        GetTransactionHistoryData data = (GetTransactionHistoryData) getRequestDataObject();
        new SimfonieLog(this).log("get_transaction_history", SimfonieLog.Action.server_call);
        // Arguments follow the order complete expects, with the PIN last, so data.pinCode must
        // already have been set by onPinCodeReceived.
        simfonieTransactionRequest.complete(this, data.subscriberMsisdn, data.numberOfTransactions, data.offset, data.searchTransaction, data.paymentInstrumentId, data.dateFrom, data.dateTo, data.pinCode);
    }
}
