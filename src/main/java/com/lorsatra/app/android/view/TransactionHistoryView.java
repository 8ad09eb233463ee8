/*
 * Supplies an instrument id, an int offset and a count, and receives a first and a further history
 * response of the same type.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.history.TransactionGetHistoryResponse;

public interface TransactionHistoryView extends MainView {
    String getPaymentInstrumentId();

    int getOffSet();

    int getNoOfTxn();

    void handleTxnHistoryResponse(TransactionGetHistoryResponse transactionGetHistoryResponse);

    void handleTxnHistoryMoreResponse(TransactionGetHistoryResponse transactionGetHistoryResponse);
}
