/*
 * Looks up a friend record by phone number through the HTTP user-friend service and exposes the
 * outcome as a one-shot event, plus a loading flag. Each call launches an IO coroutine that raises
 * the flag, runs the request, posts the wrapped result and then lowers the flag.
 */
package com.lorsatra.app.android.ui.activity.coupon.query

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.model.friend.FriendGetRequest
import com.lorsatra.app.android.api.model.friend.FriendGetResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.db.ResultOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class QueryWithPhoneViewModel : ViewModel() {

    private val service = HttpService.get().userFriendService

    private val _result = SingleLiveEvent<ResultOf<FriendGetResponse.Response>>()
    private val _isLoading = MutableLiveData<Boolean>(false)

    val result: LiveData<ResultOf<FriendGetResponse.Response>> = _result
    private val isLoading: LiveData<Boolean> = _isLoading

    fun isLoading(): LiveData<Boolean> = isLoading

    fun queryUserIdByPhoneNumber(phoneNumber: String?) {
        // A null number is ignored: no request is sent and neither LiveData changes.
        if (phoneNumber == null) {
            return
        }
        val request = FriendGetRequest.create(phoneNumber)
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            // Exceptions from the call are caught and logged, then posted as a failure; a success
            // is narrowed to requestInner.
            val res = runCatching {
                service.getFriendInfo(request)
            }.map { it.requestInner }
            res.exceptionOrNull()?.let { Timber.e(it) }
            _result.postValue(ResultOf.from(res))
            _isLoading.postValue(false)
        }
    }

}
