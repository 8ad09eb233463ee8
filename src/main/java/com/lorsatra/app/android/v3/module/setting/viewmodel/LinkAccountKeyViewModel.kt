/*
 * Requests a Bakong link account key from the auth server for the current customer and publishes
 * the outcome through bakongLinkKeyApiData, first as processing and then as success or error. The
 * msisdn and PIN of the last request are kept so renewBakongLinkAccountKey can repeat it. The
 * network call runs on the IO dispatcher. A 401 on the first attempt triggers one token refresh
 * and one recursive retry, and in that case only the retry posts the final result.
 */
package com.lorsatra.app.android.v3.module.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.client.AuthServerHttpClient
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.LinkAccountApp
import com.lorsatra.app.android.api.service.AuthServerService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.module.auth.AuthServerUtils
import com.lorsatra.app.android.v3.module.setting.model.request.BakongLinkAccountKeyRequest
import com.lorsatra.app.android.v3.module.setting.model.response.BakongLinkAccountKeyResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class LinkAccountKeyViewModel : ViewModel() {

    /**
     * These hold the arguments of the most recent request and stay null until
     * requestBakongLinkAccountKey is first called.
     */
    private var tmpMsisdn: String? = null
    private var tmpPin: String? = null

    lateinit var app: LinkAccountApp

    private val authServerService: AuthServerService = AuthServerHttpClient.get().service

    private val _bakongLinkKeyApiData = SingleLiveEvent<ApiData<BakongLinkAccountKeyResponse>>()
    val bakongLinkKeyApiData: LiveData<ApiData<BakongLinkAccountKeyResponse>> get() = _bakongLinkKeyApiData

    fun requestBakongLinkAccountKey(msisdn: String, pin: String, isFirstCall: Boolean = true) {
        tmpMsisdn = msisdn
        tmpPin = pin

        var apiData = ApiData.processing<BakongLinkAccountKeyResponse>()
        // Retries skip this post, so observers see a single processing state per user request
        // rather than one per attempt.
        if (isFirstCall) {
            _bakongLinkKeyApiData.postValue(apiData)
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = BakongLinkAccountKeyRequest(TokenUtils.getCustomerId(), msisdn, pin)

                val response = authServerService.requestBakongLinkAccountKey(request)
                // A successful response with no data still counts as an error and carries the
                // server message.
                apiData = if (response.isSuccess && response.hasData()) {
                    ApiData.success(response.data)
                } else {
                    ApiData.error(response.message)
                }
            } catch (e: Exception) {
                // On the first 401, refresh the token once and retry the request
                if (isFirstCall && e is HttpException && e.code() == 401) {
                    val tokenRefreshed = AuthServerUtils.performRefreshToken(LorsaTraApplication.instance)
                    if (tokenRefreshed != null) {
                        // Passing false stops a second refresh, because a 401 on the retry falls
                        // to the generic error branch. Returning here leaves the posting to the
                        // retry's own coroutine.
                        requestBakongLinkAccountKey(msisdn, pin, false)
                        return@launch
                    } else {
                        apiData = ApiData.error()
                    }
                } else {
                    apiData = ApiData.error(e.message)
                }
            }

            withContext(Dispatchers.Main.immediate) {
                _bakongLinkKeyApiData.postValue(apiData)
            }
        }
    }

    fun renewBakongLinkAccountKey() {
        // This must follow a requestBakongLinkAccountKey call, because with nothing stored the !!
        // throws a NullPointerException.
        requestBakongLinkAccountKey(tmpMsisdn!!, tmpPin!!)
    }
}
