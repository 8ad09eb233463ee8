/*
 * Loads the current user's friends and exposes them as LiveData. fetchFriends runs on the IO
 * dispatcher inside viewModelScope. It first posts the friends stored in the local table, mapped
 * to Friend models, and then posts the API result, so observers can see a cached list followed by
 * a fresh one. A source posts only when it yields data, so an empty table or a failed call leaves
 * the previous value in place.
 */
package com.lorsatra.app.android.ui.activity.friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.model.friend.Friend
import com.lorsatra.app.android.api.model.friend.FriendListRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.UserFriendService
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.dao.EntityDao
import com.lorsatra.app.android.db.dao.UserFriendDao
import com.lorsatra.app.android.db.mapper.EntityMapper
import com.lorsatra.app.android.db.mapper.userfriend.UserFriendEntityMapper

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class FriendChatViewModel : ViewModel() {

    private val _friends =  MutableLiveData<ResultOf<List<Friend>>>()
    private val userFriendService: UserFriendService = HttpService.get().userFriendService
    private val userFriendDao: UserFriendDao = EntityDao.getUserFriendDao()
    private val userFriendMapper: UserFriendEntityMapper = EntityMapper.USER_FRIEND_ENTITY

    val friends: LiveData<ResultOf<List<Friend>>> = _friends

    /**
     * postValue is needed because this runs off the main thread; if both posts land before the
     * main thread dispatches them, observers see only the API list.
     */
    fun fetchFriends() {
        viewModelScope.launch(Dispatchers.IO) {
            // Fetch user friends: database and from API

            val userFriends = userFriendDao.findAll()
                .map { userFriend -> userFriendMapper.fromEntity(userFriend) }

            if (userFriends.isNotEmpty()) {
                _friends.postValue(ResultOf.Success(userFriends))
            }

            val friendsList = fetchFriendsFromApi()
            if (friendsList != null) {
                _friends.postValue(ResultOf.Success(friendsList))
            }
        }
    }

    /**
     * Returns null when the response or its friend list is null, or when an IOException is thrown;
     * other exceptions are not caught here.
     */
    private suspend fun fetchFriendsFromApi(): List<Friend>? {
        return try {
            val customerId = TokenUtils.getCustomerId()
            val request = FriendListRequest(FriendListRequest.Request(customerId, "", "", 0, Int.MAX_VALUE))
            userFriendService.getUserFriends(request).response?.friendList
        }catch (exception: IOException) { //  Includes SocketTimeoutException
            Timber.e(exception, "Unable to load friends list")
            null
        }
    }
}
