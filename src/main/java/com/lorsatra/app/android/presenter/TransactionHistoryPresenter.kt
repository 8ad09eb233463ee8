/*
 * Builds transaction history requests from the paging and filter values held by
 * TransactionHistoryView and sends them through WebServiceController. This class never changes the
 * offset or page size, so the view must update them before the next page is requested.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryRequest
import com.lorsatra.app.android.view.TransactionHistoryView

class TransactionHistoryPresenter {

    private val TAG: String
    private var view: TransactionHistoryView? = null
    private val apiService = ApiClient.get().apiService

    constructor(view: TransactionHistoryView, TAG: String) {
        this.view = view
        this.TAG = TAG
    }

    /**
     * getHistory and getHistoryMore build identical requests and differ only in which controller
     * method receives them, so the first page and later pages are told apart there. Neither method
     * calls showLoading.
     */
    fun getHistory(txnType: String?) {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }
        view!!.removeErrors()
        val customerId = view!!.customerId
        val token = view!!.token
        // Read at call time, so the request uses whatever offset and count the view holds at that
        // moment.
        val offSet = view!!.offSet
        val noOfTxn = view!!.noOfTxn
        val paymentInstrumentId = view!!.paymentInstrumentId

        val request: TransactionGetHistoryRequest = TransactionGetHistoryRequest(
            TransactionGetHistoryRequest.Request(
                customerId,
                txnType,
                offSet,
                noOfTxn,
                paymentInstrumentId
            )
        )
        WebServiceController.get().getTxnHistory(apiService, view!!, token, request);
    }

    fun getHistoryMore(txnType: String?) {
        if (!view!!.isConnected) {
            view!!.showConnectionLostMessage()
            return
        }
        view!!.removeErrors()
        val customerId = view!!.customerId
        val token = view!!.token
        val offSet = view!!.offSet
        val noOfTxn = view!!.noOfTxn
        val paymentInstrumentId = view!!.paymentInstrumentId
        val request: TransactionGetHistoryRequest = TransactionGetHistoryRequest(
            TransactionGetHistoryRequest.Request(
                customerId,
                txnType,
                offSet,
                noOfTxn,
                paymentInstrumentId
            )
        )
        WebServiceController.get().getTxnHistoryMore(apiService, view!!, token, request);
    }

}
