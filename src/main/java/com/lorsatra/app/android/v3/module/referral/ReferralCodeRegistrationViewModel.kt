/*
 * Sends a referral code update to the user service and reports the outcome as an ApiData<Boolean>
 * through checkResultApiData. updateReferralCode posts a processing state at once and then runs
 * the request on the IO dispatcher. A "success" status in any letter case becomes success(true).
 * Any other status, or a thrown exception, becomes an error carrying the server or exception
 * message, which is then posted from the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.asDefaultRequestBody
import com.lorsatra.app.android.api.model.account.ReferralUpdateRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReferralCodeRegistrationViewModel : ViewModel() {
    private val _checkResultApiData = SingleLiveEvent<ApiData<Boolean>>()
    val checkResultApiData: LiveData<ApiData<Boolean>> = _checkResultApiData

    fun updateReferralCode(customerId: String, code: String, locale: String) {
        _checkResultApiData.postValue(ApiData.processing())

        viewModelScope.launch(Dispatchers.IO) {
            val apiData = try {
                val body = ReferralUpdateRequest(
                    customerId = customerId,
                    referralCode = code,
                    locale = locale
                ).asDefaultRequestBody()
                val responseBody = HttpService.get().userService.updateReferralCode(body)
                val response = responseBody.response

                // Calling equals on the literal makes a null response or null status compare as
                // false, so either one falls through to the error branch.
                if ("success".equals(response?.status, ignoreCase = true)) {
                    ApiData.success(true)
                } else {
                    // The message may be null, so observers can receive an error with no text.
                    ApiData.error(responseBody.response?.message)
                }
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _checkResultApiData.postValue(apiData)
            }
        }
    }
}
