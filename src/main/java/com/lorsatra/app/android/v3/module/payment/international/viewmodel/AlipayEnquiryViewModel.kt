/*
 * Runs an Alipay transaction enquiry for the current customer and reports its progress through one
 * LiveData stream. Calling enquire posts a processing state at once, then an IO coroutine builds
 * the request, calls the remittance service and posts success with the returned transaction, or
 * error with the server's or the exception's message.
 */
package com.lorsatra.app.android.v3.module.payment.international.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.asDefaultRequestBody
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.international.model.request.AlipayEnquiryRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlipayEnquiryViewModel : ViewModel() {

    private val _enquiryApiData = SingleLiveEvent<ApiData<AlipayTransaction>>()
    val enquiryApiData: LiveData<ApiData<AlipayTransaction>> = _enquiryApiData

    fun enquire(transactionId: String) {
        var apiData: ApiData<AlipayTransaction> = ApiData.processing()
        _enquiryApiData.postValue(apiData)

        viewModelScope.launch(Dispatchers.IO) {
            apiData = try {
                val request = AlipayEnquiryRequest(TokenUtils.customerId, transactionId)
                val responseBody = HttpService
                    .get()
                    .alipayRemittanceService
                    .enquiry(request.asDefaultRequestBody())

                val response = responseBody.response
                // The status is compared ignoring case, so "SUCCESS" also counts as success. A
                // null response or null status goes to the error branch.
                if ("success".equals(response?.status, ignoreCase = true))
                    ApiData.success(response?.transaction)
                else
                    ApiData.error(response?.message)
            } catch (e: Exception) {
                // Any exception thrown while building the request or calling the service becomes
                // an error state with its message, so a final state is still posted.
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _enquiryApiData.postValue(apiData)
            }
        }
    }
}
