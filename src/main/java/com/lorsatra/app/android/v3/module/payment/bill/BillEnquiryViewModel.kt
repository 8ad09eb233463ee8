/*
 * Runs a bill enquiry for the selected biller and a consumer id, and separately refreshes the
 * aggregator access token when the store says a new one is due. The enquiry first posts a
 * processing state at once, then calls the aggregator service on the IO dispatcher and posts
 * either success or error to the same event stream. billerItem is lateinit and must be assigned
 * before enquiry is called.
 */
package com.lorsatra.app.android.v3.module.payment.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.bill.BillSavedTemplateArgs
import com.lorsatra.app.android.api.data.request.AuthRequest
import com.lorsatra.app.android.api.data.request.BillEnquiryRequest
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.service.AggregatorHttpClient
import com.lorsatra.app.android.api.service.AggregatorServiceUtils
import com.lorsatra.app.android.api.service.AggregatorStore
import com.lorsatra.app.android.common.Credentials
import com.lorsatra.app.android.common.SingleLiveEvent


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class BillEnquiryViewModel : ViewModel() {

    lateinit var billerItem: BillerItem
    var savedItem: BillSavedTemplateArgs? = null

    private val _billEnquiryItemApiData = SingleLiveEvent<ApiData<BillEnquiryItem>>()
    var billEnquiryItemApiData: LiveData<ApiData<BillEnquiryItem>> = _billEnquiryItemApiData

    private val aggregatorStore = AggregatorStore(LorsaTraApplication.instance)

    fun enquiry(consumerId: String) {

        // Invoke API
        var loginResult: ApiData<BillEnquiryItem> = ApiData.processing()
        _billEnquiryItemApiData.postValue(loginResult)

        viewModelScope.launch(Dispatchers.IO){
            try {
                // A null biller id is sent as 0L rather than failing, while an unassigned
                // billerItem throws here and is turned into an error state by the catch below.
                val billEnquiryRequest = BillEnquiryRequest(billerItem.id ?: 0L, consumerId)
                val response = AggregatorHttpClient.get().aggregatorService.billEnquiry(billEnquiryRequest)
                // A response without data counts as a failure and its message becomes the error
                // text, even though the call itself returned normally.
                if (response.data == null) {
                    loginResult = ApiData.error(errorMessage = response.message)
                } else {
                    loginResult = ApiData.success(data = response.data)
                }

            } catch (e: Exception) {
                // Any thrown exception, including network and HTTP failures, is mapped to a
                // message by AggregatorServiceUtils instead of escaping the coroutine.
                loginResult = ApiData.error(errorMessage = AggregatorServiceUtils.errorMessage(e))
            }
            withContext(Dispatchers.Main.immediate) {
                _billEnquiryItemApiData.postValue(loginResult)
            }
        }

    }

    fun refreshAccessToken(onCompleted: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
           try {
               // When no new token is needed the block does nothing, and onCompleted still runs.
               if (aggregatorStore.shouldRequestNewToken()) {
                   val authRequest = AuthRequest(Credentials.generateCredentialKey())
                   aggregatorStore.setAccessToken(
                       AggregatorHttpClient.get().aggregatorService.createAccessToken(authRequest).token
                   )
               }
           } catch (e: HttpException) {
               Timber.e(e)
               return@launch
           } catch (e: Exception) {
               Timber.e(e)
               // Any exception skips onCompleted entirely, so callers must not rely on it to
               // clear a loading state.
               return@launch
           }

           // onCompleted runs on the main thread, and only after the token request succeeded or
           // was skipped.
           withContext(Dispatchers.Main) {
               onCompleted?.invoke()
           }
       }
    }
}
