/*
 * Unlinks an account from the linked app and reports the result through unlinkApiData, first as
 * processing and then as success(true) or error. Callers must assign app and status before calling
 * unlink, since the request reads app.appShortcutName and status.appCurrency.
 */
package com.lorsatra.app.android.v3.module.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.client.AuthServerHttpClient
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.LinkAccountApp
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.v3.module.setting.model.LinkAccountStatus
import com.lorsatra.app.android.v3.module.setting.model.request.UnlinkAccountRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LinkAccountStatusViewModel : ViewModel() {

    lateinit var app: LinkAccountApp
    lateinit var status: LinkAccountStatus

    private val _unlinkApiModel = SingleLiveEvent<ApiData<Boolean>>()
    val unlinkApiData: LiveData<ApiData<Boolean>> get() = _unlinkApiModel

    fun unlink(msisdn: String) {
        var apiData: ApiData<Boolean> = ApiData.processing()
        _unlinkApiModel.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If app or status was never set, reading it throws inside the try, and the
                // failure is reported as an error with that exception's message.
                val request = UnlinkAccountRequest(app.appShortcutName, msisdn, status.appCurrency)

                val response = AuthServerHttpClient.get().service.unlinkAccount(request)
                // Only the success flag is checked, so any response body is ignored, and a failed
                // response gives an error with no message.
                apiData = if (response.isSuccess) {
                    ApiData.success(true)
                } else {
                    ApiData.error()
                }
            } catch (e: Exception) {
                apiData = ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _unlinkApiModel.postValue(apiData)
            }
        }
    }
}
