/*
 * Changes the PIN away from the main thread and reports the outcome through one-shot LiveData.
 * changePinCode first posts a processing state, then calls the user service on the IO dispatcher
 * and posts either success or an error message.
 */
package com.lorsatra.app.android.v3.module.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.ChangePinCodeRequest
import com.lorsatra.app.android.api.data.request.asDefaultRequestBody
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePinViewModel : ViewModel(){

    /**
     * Single-event source, so each result reaches an observer once; it is exposed read-only below.
     */
    private val _changePinResultApiData = SingleLiveEvent<ApiData<Boolean>>()
    val changePinResultApiData: LiveData<ApiData<Boolean>> = _changePinResultApiData

    fun changePinCode(requestData: ChangePinCodeRequest) {
        var apiData: ApiData<Boolean> = ApiData.processing()
        _changePinResultApiData.postValue(apiData)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiResponse = HttpService.get().userService.changePinCode(requestData.asDefaultRequestBody())
                // The status check ignores case, and a missing response or status goes to the
                // error branch.
                apiData = if ("success".equals(apiResponse.response?.status, true)) {
                    ApiData.success(true)
                } else {
                    ApiData.error(apiResponse.response?.message)
                }
            } catch (e: Exception) {
                // Network or parsing failures become an error with the exception message, which
                // may be null.
                apiData = ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _changePinResultApiData.postValue(apiData)
            }
        }
    }

}
