/*
 * Checks a phone number for top-up with the server and exposes the result as LiveData. enquiry
 * posts a processing state, then on an IO coroutine strips the input, builds a request with the
 * customer id and the "PHONE_TOPUP" type, and calls the top-up service. A success status yields
 * the whole response; anything else yields an error with the server's message.
 */
package com.lorsatra.app.android.v3.module.payment.ptu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.common.utility.V3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneTopUpEnquiryViewModel : ViewModel() {
    private val _enquiryApiData = SingleLiveEvent<ApiData<ValidateAccountResponse>>()
    val enquiryApiData: LiveData<ApiData<ValidateAccountResponse>> = _enquiryApiData

    fun enquiry(phoneNo: String) {
        _enquiryApiData.postValue(
            ApiData.processing()
        )
        // The work runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val newData = try {
                val finalPhoneNumber =
                    V3Utils.getPhoneNumberWithoutCountryCodeAndZeroFromInput(phoneNo)
                val req = ValidateAccountRequest(
                    ValidateAccountRequest.Request(
                        TokenUtils.getCustomerId(),
                        "PHONE_TOPUP",
                        finalPhoneNumber
                    )
                )
                val response = HttpService.get().topupService.validatePhoneNumber(req)
                // The match ignores case, so "SUCCESS" also passes; a null response or status
                // falls to the error branch.
                if ("success".equals(response.response?.status, true))
                    ApiData.success(response)
                else
                    ApiData.error(response.response?.message)
            } catch (e: Exception) {
                // Any thrown exception, such as a network failure, becomes an error carrying its
                // message.
                ApiData.error(e.message)
            }
            withContext(Dispatchers.Main.immediate) {
                _enquiryApiData.postValue(newData)
            }
        }
    }
}
