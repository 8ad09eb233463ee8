/*
 * Fetches the current customer's "Outbound" bank list from the bank service and stores the banks
 * of each entry whose integration type id is 2 in the local database. The Retrofit call is
 * enqueued, so getBanks returns at once and the work happens in the callback. Each qualifying
 * entry's bank list is inserted on the IO dispatcher, in a coroutine tied to the supplied
 * lifecycle. A failed call is only logged.
 */
package com.lorsatra.app.android.api.data.transfer

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankListRequest
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankListResponse
import com.lorsatra.app.android.api.service.BankService
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.db.AppDatabase
import com.lorsatra.app.android.db.dao.BankDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class BankStoreHandler {

    /**
     * The service and DAO are fetched once, when the handler is constructed, and reused for every
     * getBanks call.
     */
    private val bankService: BankService = HttpService.get().bankService
    private val bankDao: BankDao = AppDatabase.get().bankDao()

    fun getBanks(activity: Activity, lifecycle: Lifecycle) {
        val cusId = Utils.getCusId(activity)
        val bankListRequest = BankListRequest(BankListRequest.Request(cusId, "Outbound"))
        val bankListCall = bankService.getBankList(bankListRequest)
        bankListCall.enqueue(object : Callback<BankListResponse> {
            override fun onResponse(call: Call<BankListResponse>, response: Response<BankListResponse>) {
                // A non-2xx response is ignored, so nothing is stored and nothing is logged.
                if (response.isSuccessful) {
                    // If the body, its response or its data is null, the list is null and the
                    // forEach is skipped.
                    val bankInfoList = response.body()?.response?.data
                    bankInfoList?.forEach { bankInfo ->
                        if (bankInfo.bankIntegrationTypeId == 2) {
                            // Each matching entry gets its own coroutine, and
                            // lifecycle.coroutineScope cancels it if the lifecycle is destroyed
                            // before the insert runs.
                            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                                bankDao.createBanks(bankInfo.banksList)
                            }
                        }
                    }
                }
            }

            // Network or conversion errors end here, and the caller is never notified.
            override fun onFailure(call: Call<BankListResponse>, t: Throwable) {
                Timber.e(t, "unable to get bank list")
            }
        })
    }
}
