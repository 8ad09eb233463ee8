/*
 * Fetches the current customer's eKYC status off the main thread and publishes it through one
 * observable stream, first as processing and then as success or error. An unsuccessful response
 * and any thrown exception both become an error carrying the response or exception message.
 */
package com.lorsatra.app.android.v3.module.ekyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.common.api.javacore.JavaCoreRequest
import com.lorsatra.app.android.v3.module.ekyc.model.EkycResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class EkycLandingViewModel : ViewModel() {

    internal val _statusApiData = SingleLiveEvent<ApiData<EkycResult>>()
    val statusApiData: LiveData<ApiData<EkycResult>> = _statusApiData

    fun checkStatus() {
        Timber.d("check_status start..")
        // This is posted before the coroutine starts, so observers can show loading immediately.
        _statusApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData = try {
                val request = JavaCoreRequest.default(TokenUtils.getCustomerId())
                val response = HttpService.get().javaCoreService.checkEkycStatus(request)

                if (response.isSuccess) {
                    ApiData.success(response.data)
                } else {
                    ApiData.error(response.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }
            // Each call posts exactly one final value after the processing one: either the success
            // data or the error.
            withContext(Dispatchers.Main.immediate) { _statusApiData.postValue(apiData) }
        }
    }

}
