/*
 * Declares the "friend/list" and "friend/get" endpoints on the "/sym/rs/app/" base, each sending
 * its own request type bare and parsing the reply into the matching response type.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.friend.FriendGetRequest
import com.lorsatra.app.android.api.model.friend.FriendGetResponse
import com.lorsatra.app.android.api.model.friend.FriendListRequest
import com.lorsatra.app.android.api.model.friend.FriendListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UserFriendService {

    @POST("friend/list")
    suspend fun getUserFriends(
        @Body request: FriendListRequest
    ): FriendListResponse

    @POST("friend/get")
    suspend fun getFriendInfo(
        @Body request: FriendGetRequest
    ): FriendGetResponse
}
