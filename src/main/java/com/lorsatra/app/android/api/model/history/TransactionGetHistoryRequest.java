/*
 * Builds the JSON body for a transaction-history query: the outer object holds one nested
 * "request" object, and Gson writes its five fields under the keys named in the annotations. The
 * static factory fills in the customer id from TokenUtils, so callers supply only the type filter,
 * the paging values and the instrument id.
 */
package com.lorsatra.app.android.api.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

public class TransactionGetHistoryRequest
{

    @Expose
    @SerializedName("request")
    Request request;

    public TransactionGetHistoryRequest(Request request)
    {
        this.request = request;
    }

    public static class Request
    {

        @Expose
        @SerializedName("customerId")
        private final String customerId;

        @Expose
        @SerializedName("transactionType")
        private final String transactionType;

        /**
         * The paging start and page size are passed through unchecked, so a negative or zero value
         * reaches the server exactly as given.
         */
        @Expose
        @SerializedName("offset")
        private final int offset;

        @Expose
        @SerializedName("numberOfTransactions")
        private final int numberOfTransactions;

        @Expose
        @SerializedName("paymentInstrumentId")
        private final String paymentInstrumentId;

        public Request(String customerId, String transactionType, int offset, int numberOfTransactions, String paymentInstrumentId)
        {
            this.customerId = customerId;
            this.transactionType = transactionType;
            this.offset = offset;
            this.numberOfTransactions = numberOfTransactions;
            this.paymentInstrumentId = paymentInstrumentId;
        }
    }

    /**
     * The customer id is read when create runs, so the request carries whatever id TokenUtils
     * holds at that moment.
     */
    public static TransactionGetHistoryRequest create(String transactionType, int offset, int numberOfTransactions, String paymentInstrumentId)
    {
        return new TransactionGetHistoryRequest(new Request(TokenUtils.getCustomerId(), transactionType, offset, numberOfTransactions, paymentInstrumentId));
    }

}
