/*
 * Loads the customer's friend list and validates a chosen friend's phone for top-up, each as a
 * background request whose outcome is posted as an ApiData event. Each call posts a processing
 * state, runs the HTTP call on Dispatchers.IO, and maps a case-insensitive "success" status to
 * success. Any other status, or a thrown exception, becomes an error, which is then posted.
 */
package com.lorsatra.app.android.v3.module.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.friend.Friend
import com.lorsatra.app.android.api.model.friend.FriendListRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendListViewModel : ViewModel() {
    /**
     * Holds a nullable list, but the public getter below casts it to a non-null list type with no
     * runtime check, because generic types are erased.
     */
    private val _friendListApiData = SingleLiveEvent<ApiData<List<Friend?>?>>()
    val friendListApiData: LiveData<ApiData<List<Friend?>>>
        get() = _friendListApiData as LiveData<ApiData<List<Friend?>>>
    private val _ptuValidationApiData = SingleLiveEvent<ApiData<ValidateAccountResponse?>>()
    val ptuValidationApiData: LiveData<ApiData<ValidateAccountResponse?>>
        get() = _ptuValidationApiData
    var purpose: String? = null
    var selectedFriend: Friend? = null
    /**
     * Posting processing first lets observers show a loading state before the request runs; each
     * call launches a new request.
     */
    fun loadFriends() {
        var apiData = ApiData.processing<List<Friend?>?>()
        _friendListApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestModel = FriendListRequest(
                    FriendListRequest.Request(TokenUtils.getCustomerId(), "", "", 0, Int.MAX_VALUE)
                )
                val response = HttpService.get().userFriendService.getUserFriends(requestModel)
                // A null response, a null status or any other status text takes the error branch,
                // carrying the server message, which may itself be null.
                if ("success".equals(response.response?.status, ignoreCase = true)) {
                    // The !! holds because the equality above is true only when response and its
                    // status are both non-null.
                    apiData = ApiData.success(response.response!!.friendList)
                } else {
                    apiData = ApiData.error(response.response?.message)
                }
            } catch (e: Exception) { // Handle any exceptions and update the API data with the error
                apiData = ApiData.error(e.message)
            }
            withContext(Dispatchers.Main.immediate) {
                _friendListApiData.postValue(apiData)
            }
        }
    }

    fun validatePhoneForTopUp(friend: Friend) {
        // Set before anything is posted, so observers of the validation result can read which
        // friend it refers to.
        selectedFriend = friend
        var apiData = ApiData.processing<ValidateAccountResponse?>()
        _ptuValidationApiData.postValue(apiData)
        viewModelScope.launch(Dispatchers.IO) {
            try { // Prepare request model
                // An exception from converting phone1 is caught below and posted as an error, just
                // like a failed network call.
                val payeeAccountNo = Utils.getPayeeAccountNo(friend.phone1)
                val requestModel = ValidateAccountRequest(
                    ValidateAccountRequest.Request(TokenUtils.getCustomerId(), "PHONE_TOPUP", payeeAccountNo)
                )
                val response =
                    HttpService.get().topupService.validatePhoneNumber(requestModel)
                if ("success".equals(response.response?.status, ignoreCase = true)) {
                    // Wraps the whole response object, whereas loadFriends unwraps the inner
                    // friend list.
                    apiData = ApiData.success(response)
                } else {
                    apiData = ApiData.error(response.response?.message)
                }
            } catch (e: Exception) { // Handle any exceptions and update the API data with the error
                apiData = ApiData.error(e.message)
            }
            // Ensure the UI update happens on the Main thread
            withContext(Dispatchers.Main.immediate) {
                _ptuValidationApiData.postValue(apiData)
            }
        }
    }
}
