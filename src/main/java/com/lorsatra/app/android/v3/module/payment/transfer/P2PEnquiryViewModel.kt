/*
 * Looks up a transfer receiver by wallet number and publishes the outcome as ApiData events on
 * receiverApiData. loadReceiver turns the input into a full number with country code and rejects
 * the user's own number straight away. Otherwise it posts a processing event and calls the
 * friend-info service on the IO dispatcher. A "success" status becomes a success event carrying
 * friendDto; anything else, or any exception, becomes an error event.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.friend.FriendDto
import com.lorsatra.app.android.api.model.friend.FriendGetRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.v3.common.utility.V3Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class P2PEnquiryViewModel : ViewModel() {

    private val _receiverApiData = SingleLiveEvent<ApiData<FriendDto>>()

    /**
     * Exposed as read-only LiveData so that only this view model can post events.
     */
    val receiverApiData: LiveData<ApiData<FriendDto>> = _receiverApiData

    fun loadReceiver(walletNumber: String) {
        val context = LorsaTraApplication.getInstance()
        val mobileNo = V3Utils.getPhoneNumberWithCountryCodeAndPlusFromInput(walletNumber)

        // The own-number case posts just an error event, with no processing event and no network
        // request.
        if (mobileNo == Utils.getMobileNo(context)) {
            val errorMessage = context.getString(R.string.error_tranfer_to_own_number)
            _receiverApiData.postValue(ApiData.error(errorMessage))

            return
        }

        // One var carries the whole call: processing first, then the result assigned in the try or
        // catch, then posted at the end.
        var apiData = ApiData.processing<FriendDto>()
        _receiverApiData.postValue(apiData)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val customerId = TokenUtils.getCustomerId()
                val friendGetRequest = FriendGetRequest(FriendGetRequest.Request(customerId, mobileNo))
                val friendGetResponse = HttpService.get().userFriendService.getFriendInfo(friendGetRequest)

                val returnCode = friendGetResponse.response?.status
                // The status is matched ignoring case; a missing response or status takes the
                // error branch, and its message may be null.
                apiData = if ("success".equals(returnCode, ignoreCase = true)) {
                    ApiData.success(friendGetResponse.response?.friendDto)
                } else {
                    ApiData.error(friendGetResponse.response?.message)
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure, becomes an error event carrying the
                // exception's message, which may be null.
                apiData = ApiData.error(e.message)
            }

            // Exactly one result event follows the processing event, posted from the main
            // dispatcher once the request has finished.
            withContext(Dispatchers.Main.immediate) {
                _receiverApiData.postValue(apiData)
            }
        }
    }
}
